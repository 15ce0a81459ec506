/*
 * Client screen for TraitSelector5Menu with three trait buttons, built in m_7856_ from the
 * coordinates and player copied off the menu in the constructor. Each button sends a
 * TraitSelector5ButtonMessage holding its index (0, 1 or 2) plus x, y, z to the server and then
 * runs handleButtonAction with the same values on the client. Buttons are also stored in the
 * menu's static guistate map; m_7286_ draws a two-piece bar above the panel and the key handler
 * closes on Escape.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.TraitSelector5ButtonMessage;
import alrorix.deephantom15.com.world.inventory.TraitSelector5Menu;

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

public class TraitSelector5Screen extends AbstractContainerScreen<TraitSelector5Menu> {
	/**
	 * Shared static map from TraitSelector5Menu; all screens of this type write into the same
	 * entries.
	 */
	private static final HashMap<String, Object> guistate = TraitSelector5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_t_headhunter;
	ImageButton imagebutton_t_critically;
	ImageButton imagebutton_t_quicksilver;

	public TraitSelector5Screen(TraitSelector5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size assigned after super(...) so 176 by 166 is what applies.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Call order decides layering: m_280273_ is drawn under everything super and m_280072_
		// draw.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint plus blending lets the bar's alpha show; blending is disabled
		// afterwards so it does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Left and right halves of one bar: 90 wide each, placed at +1 and +91, 27 pixels above
		// f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 1,
				this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), this.f_97735_ + 91,
				this.f_97736_ - 27, 0, 0, 90, 9, 90, 9);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Returns true so the Escape press is not passed on to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Shares the y -27 row with the bar.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.trait_selector_5.label_pick_your_traits"), 46, -27, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 416x114 texture holds two 57-tall states; with the 57 offset the hovered state is
		// drawn from v 57.
		imagebutton_t_headhunter = new ImageButton(this.f_97735_ - 116, this.f_97736_ - 9, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_headhunter.png"), 416, 114, e -> {
			// Server first, then the same index 0 handled locally so the client reacts without
			// waiting.
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector5ButtonMessage(0, x, y, z));
			TraitSelector5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registered under a fixed key in the shared map; a later m_7856_ replaces it.
		guistate.put("button:imagebutton_t_headhunter", imagebutton_t_headhunter);
		this.m_142416_(imagebutton_t_headhunter);
		// Vertical step is 63 (-9, 54, 117) for 57-tall buttons, a 6-pixel gap; unlike the other
		// two, this middle button sits 9 pixels further left.
		imagebutton_t_critically = new ImageButton(this.f_97735_ - 125, this.f_97736_ + 54, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_critically.png"), 416, 114, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector5ButtonMessage(1, x, y, z));
			TraitSelector5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_t_critically", imagebutton_t_critically);
		this.m_142416_(imagebutton_t_critically);
		imagebutton_t_quicksilver = new ImageButton(this.f_97735_ - 116, this.f_97736_ + 117, 416, 57, 0, 0, 57, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_t_quicksilver.png"), 416, 114, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new TraitSelector5ButtonMessage(2, x, y, z));
			TraitSelector5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_t_quicksilver", imagebutton_t_quicksilver);
		this.m_142416_(imagebutton_t_quicksilver);
	}
}
