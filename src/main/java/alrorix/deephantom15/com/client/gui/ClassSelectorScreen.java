/*
 * Shows the class-selection panel for the menu's player and turns three buttons into numbered
 * actions. The background step layers each class or clan image whose display procedure answers
 * true for that player. A click sends a ClassSelectorButtonMessage with the button id and the
 * menu's x, y, z to the server, and runs the same handler locally. The buttons are also stored in
 * the map shared with ClassSelectorMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.ClassSelectorButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayCalssBerserkerProcedure;
import alrorix.deephantom15.com.procedures.DisplayClassBrawlerProcedure;
import alrorix.deephantom15.com.procedures.DisplayClassHunterProcedure;
import alrorix.deephantom15.com.procedures.DisplayClassSpellMasterProcedure;
import alrorix.deephantom15.com.procedures.DisplayClassSwordsmanProcedure;
import alrorix.deephantom15.com.procedures.DisplayShingamiMeleeClanProcedure;
import alrorix.deephantom15.com.procedures.DisplayShinigamiSpiritClanProcedure;
import alrorix.deephantom15.com.world.inventory.ClassSelectorMenu;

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

public class ClassSelectorScreen extends AbstractContainerScreen<ClassSelectorMenu> {
	/**
	 * Same map object as ClassSelectorMenu.guistate, so entries put here are visible through the
	 * menu.
	 */
	private static final HashMap<String, Object> guistate = ClassSelectorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_b_select;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;

	public ClassSelectorScreen(ClassSelectorMenu container, Inventory inventory, Component text) {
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
		// Resets the tint to opaque white and enables standard blending, so translucent image
		// parts mix with what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The checks are independent, not an else-if chain: when several answer true, every
		// matching image is drawn and later ones cover earlier ones. Each class panel is drawn
		// whole at (-125, -36), 432 by 245, because the region and texture sizes match.
		if (DisplayClassSwordsmanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/swordsman_class_selector.png"), this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 432, 245, 432, 245);
		if (DisplayCalssBerserkerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/berserker_class_selector.png"), this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 432, 245, 432, 245);
		if (DisplayClassBrawlerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/brawler_class_selector.png"), this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 432, 245, 432, 245);
		if (DisplayClassSpellMasterProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/spellmaster_class_selector.png"), this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 432, 245, 432, 245);
		if (DisplayClassHunterProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/hunter_class_selector.png"), this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 432, 245, 432, 245);
		// Clan images sit at (+100, +117), 120 by 40, inside the class panel's area, so they
		// appear over it.
		if (DisplayShingamiMeleeClanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/shinigami_melee_clan.png"), this.f_97735_ + 100, this.f_97736_ + 117, 0, 0, 120, 40, 120, 40);
		if (DisplayShinigamiSpiritClanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/shinigami_spirit_clan.png"), this.f_97735_ + 100, this.f_97736_ + 117, 0, 0, 120, 40, 120, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; returning true keeps it from the superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Each button's texture is twice its height with a 20-pixel step, so it holds two stacked
		// states: v = 0 normally and v = 20 when hovered. Here that is a 60 by 20 button on a 60
		// by 40 texture.
		imagebutton_b_select = new ImageButton(this.f_97735_ + 145, this.f_97736_ + 162, 60, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_b_select.png"), 60, 40, e -> {
			// Id 0 goes to the server and is also handled here with the same arguments; ids 1 and
			// 2 below follow the same pattern.
			AlrorixMod.PACKET_HANDLER.sendToServer(new ClassSelectorButtonMessage(0, x, y, z));
			ClassSelectorButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The fixed key means a second init replaces the earlier button in the shared map rather
		// than adding one.
		guistate.put("button:imagebutton_b_select", imagebutton_b_select);
		this.m_142416_(imagebutton_b_select);
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 64, this.f_97736_ + 99, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new ClassSelectorButtonMessage(1, x, y, z));
			ClassSelectorButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// The -40 offset puts this button left of the horizontal origin, on the same row (+99) as
		// the next button at +64.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ + -40, this.f_97736_ + 99, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new ClassSelectorButtonMessage(2, x, y, z));
			ClassSelectorButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
	}
}
