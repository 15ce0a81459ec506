// Stand-in for Minecraft 1.20.1's Font: 6 pixels a character, 9 a line.
package net.minecraft.client.gui;

public class Font {

	/** width */
	public int m_92895_(String text) {
		return text.replaceAll("\u00a7.", "").length() * 6;
	}

}
