// Stand-in for Minecraft 1.20.1's Gui: the in-game HUD. Rendering it posts Forge's RenderGuiEvent,
// where the mod's HUD draws.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
	private final Minecraft minecraft;
	private final ChatComponent chat = new ChatComponent();
	/** Stand-in record: the last action-bar message. */
	public String overlayMessage = "";

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** getChat */
	public ChatComponent m_93076_() {
		return chat;
	}

	/** setOverlayMessage */
	public void m_93063_(Component message, boolean animate) {
		overlayMessage = message.getString();
	}

	/** A message the server or the player showed: the action bar or a chat line. */
	public void showMessage(String text, boolean actionBar) {
		if (actionBar)
			m_93063_(Component.m_237113_(text), false);
		else
			chat.m_93785_(Component.m_237113_(text));
	}

	/** render */
	public void m_280421_(GuiGraphics graphics, float partialTick) {
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics));
	}
}
