// Stand-in for Minecraft 1.20.1's GuiEventListener.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	/** mouseClicked */
	default boolean m_6375_(double x, double y, int button) {
		return false;
	}

	/** keyPressed */
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	/** isMouseOver */
	default boolean m_5953_(double x, double y) {
		return false;
	}
}
