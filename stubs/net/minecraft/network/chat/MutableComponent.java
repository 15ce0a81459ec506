// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		// The game's toString shows structure, not plain text.
		return getString();
	}
}
