// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final StringBuilder siblings = new StringBuilder();
	private String style = "";

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/** The translation key, or null for a literal. */
	public String key() {
		return translatable ? text : null;
	}

	/** append */
	public MutableComponent m_7220_(Component other) {
		siblings.append(other.getString());
		return this;
	}

	/** append(String) */
	public MutableComponent m_130946_(String other) {
		siblings.append(other);
		return this;
	}

	/** withStyle */
	public MutableComponent m_130940_(ChatFormatting format) {
		style = style + format;
		return this;
	}

	@Override
	public String getString() {
		return style + text + siblings;
	}

	@Override
	public String toString() {
		return getString();
	}
}
