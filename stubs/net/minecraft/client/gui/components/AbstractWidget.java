// Stand-in for Minecraft 1.20.1's AbstractWidget: a rectangle that draws itself and takes clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	private int x, y;
	/** width */
	protected int f_93618_;
	/** height */
	protected int f_93619_;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/** getX */
	public int m_252754_() {
		return x;
	}

	/** getY */
	public int m_252907_() {
		return y;
	}

	/** getWidth */
	public int m_5711_() {
		return f_93618_;
	}

	/** getHeight */
	public int m_93694_() {
		return f_93619_;
	}

	/** getMessage */
	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Draws without the game's visibility check or hover update.
		m_87963_(graphics, mouseX, mouseY, partialTick);
	}

	/** renderWidget */
	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	@Override
	public boolean m_5953_(double mx, double my) {
		return mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
	}

	@Override
	public boolean m_6375_(double mx, double my, int button) {
		if (button == 0 && m_5953_(mx, my)) {
			m_5716_(mx, my);
			return true;
		}
		return false;
	}

	/** onClick */
	public void m_5716_(double mx, double my) {
	}
}
