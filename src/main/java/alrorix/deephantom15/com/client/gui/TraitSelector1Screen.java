/*
 * Client-side container screen for TraitSelector1Menu that draws a header strip and label above
 * three large image buttons stacked vertically. Each button sends a TraitSelector1ButtonMessage
 * with its index 0, 1 or 2 plus the menu's x, y, z to the server and then calls handleButtonAction
 * locally with the same values. The buttons are registered with the screen and also written into
 * the guistate map shared with the menu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.TraitSelector1ButtonMessage;
import alrorix.deephantom15.com.world.inventory.TraitSelector1Menu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TraitSelector1Screen extends AbstractContainerScreen<TraitSelector1Menu> {
	/**
	 * Refers to the static map held by TraitSelector1Menu, so writes here are visible through the
	 * menu class as well.
	 */
	private final static HashMap<String, Object> guistate = TraitSelector1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_t_swordmaster;
	ImageButton imagebutton_t_bladedancer;
	ImageButton imagebutton_t_unbreakable;

	public TraitSelector1Screen(TraitSelector1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A fixed 176 by 166 size; the buttons below extend far outside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws before the superclass so it stays underneath, and m_280072_ draws last
		// so it stays on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Two 90-wide copies of q_bar2 at +1 and +91 meet edge to edge, giving one 180-pixel strip
		// from +1 to +181.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 1, this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 91, this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 triggers m_6915_ on f_91074_ and is reported handled; every other key falls
		// through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates have no f_97735_/f_97736_ added, unlike the textures and buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.trait_selector_1.label_pick_your_traits"), 46, -27, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 416 by 114 atlas with a 57-pixel step holds two stacked frames for the 416 by 57
		// button; rows sit at y -9, 63 and 135, 72 apart, leaving 15 pixels between buttons.
		this.imagebutton_t_swordmaster = new ImageButton(this.f_97735_ - 116, this.f_97736_ - 9, 416, 57, 0, 0, 57,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_swordmaster.png"), 416, 114, e -> {
					// Sending before the local call means index 0 reaches both the server and the
					// client-side handler.
					AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector1ButtonMessage(0, x, y, z));
					TraitSelector1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Overwrites any entry left by an earlier m_7856_.
		guistate.put("button:imagebutton_t_swordmaster", this.imagebutton_t_swordmaster);
		this.m_142416_(this.imagebutton_t_swordmaster);

		this.imagebutton_t_bladedancer = new ImageButton(this.f_97735_ - 125, this.f_97736_ + 63, 416, 57, 0, 0, 57,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_bladedancer.png"), 416, 114, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector1ButtonMessage(1, x, y, z));
					TraitSelector1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_t_bladedancer", this.imagebutton_t_bladedancer);
		this.m_142416_(this.imagebutton_t_bladedancer);

		this.imagebutton_t_unbreakable = new ImageButton(this.f_97735_ - 116, this.f_97736_ + 135, 416, 57, 0, 0, 57,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_unbreakable.png"), 416, 114, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector1ButtonMessage(2, x, y, z));
					TraitSelector1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_t_unbreakable", this.imagebutton_t_unbreakable);
		this.m_142416_(this.imagebutton_t_unbreakable);
	}
}
