// Stand-in for Minecraft 1.20.1's Font: 6 pixels a character, 9 a line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	/** lineHeight */
	public final int f_92710_ = 9;

	/** width */
	public int m_92895_(String text) {
		return text.replaceAll("\u00a7.", "").length() * 6;
	}

	/** width(Component) */
	public int m_92852_(Component text) {
		return m_92895_(text.getString());
	}
}
