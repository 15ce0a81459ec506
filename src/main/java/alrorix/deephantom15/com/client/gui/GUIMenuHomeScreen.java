/*
 * Shows the home menu: a background image and four stacked image buttons. Each button sends a
 * GUIMenuHomeButtonMessage with an id from 0 to 3 and the menu's x, y, z to the server, while
 * running the same handler locally. Buttons are also stored in the map shared with GUIMenuHomeMenu
 * under fixed keys, so rebuilding the screen replaces them. Escape is consumed and never reaches
 * the superclass.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuHomeButtonMessage;
import alrorix.deephantom15.com.world.inventory.GUIMenuHomeMenu;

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

public class GUIMenuHomeScreen extends AbstractContainerScreen<GUIMenuHomeMenu> {
	private static final HashMap<String, Object> guistate = GUIMenuHomeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buttonmenu_stats;
	ImageButton imagebutton_buttonmenu_info;
	ImageButton imagebutton_buttonmenu_skills;
	ImageButton imagebutton_buttonmenu_quest;

	public GUIMenuHomeScreen(GUIMenuHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// The 155 by 215 image starts 1 pixel right of the origin and 27 pixels above it. Its left
		// edge lines up with the buttons at +1, and it reaches from y -27 to +188.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_menu.png"), this.f_97735_ + 1, this.f_97736_ + -27, 0, 0, 155, 215, 155, 215);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; returning true stops the superclass from handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Each button is 155 by 20, the full image width, on a 155 by 40 texture with a 20-pixel
		// step, so the hover state is the lower half at v = 20. Rows sit at y +54, +81, +108 and
		// +135, 27 apart, which leaves a 7-pixel gap between buttons.
		imagebutton_buttonmenu_stats = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 54, 155, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_stats.png"), 155, 40, e -> {
			// The server gets the id first, then the same action runs on this side with identical
			// arguments.
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuHomeButtonMessage(0, x, y, z));
			GUIMenuHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The fixed key means a second init overwrites this entry instead of adding another.
		guistate.put("button:imagebutton_buttonmenu_stats", imagebutton_buttonmenu_stats);
		this.m_142416_(imagebutton_buttonmenu_stats);

		imagebutton_buttonmenu_info = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 81, 155, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_info.png"), 155, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuHomeButtonMessage(1, x, y, z));
			GUIMenuHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_buttonmenu_info", imagebutton_buttonmenu_info);
		this.m_142416_(imagebutton_buttonmenu_info);

		imagebutton_buttonmenu_skills = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 108, 155, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_skills.png"), 155, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuHomeButtonMessage(2, x, y, z));
			GUIMenuHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_buttonmenu_skills", imagebutton_buttonmenu_skills);
		this.m_142416_(imagebutton_buttonmenu_skills);

		// The last row ends at y +155, still inside the background image, which reaches +188.
		imagebutton_buttonmenu_quest = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 135, 155, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_quest.png"), 155, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuHomeButtonMessage(3, x, y, z));
			GUIMenuHomeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_buttonmenu_quest", imagebutton_buttonmenu_quest);
		this.m_142416_(imagebutton_buttonmenu_quest);
	}
}
