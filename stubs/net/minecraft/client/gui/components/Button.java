// Stand-in for Minecraft 1.20.1's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	/** onPress */
	protected final OnPress f_93717_;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
	}

	/** onPress */
	public void m_5691_() {
		f_93717_.m_93750_(this);
	}

	@Override
	public void m_5716_(double mx, double my) {
		m_5691_();
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280614_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_(), 16777215, true);
	}

	@FunctionalInterface
	public interface OnPress {
		/** onPress */
		void m_93750_(Button button);
	}
}
