/*
 * Shows the accessory window for the menu's player: two stacked background images, a label, a
 * model of whatever DisplayPlayerProcedure returns, and a hover tooltip for each of six slot
 * areas. The 172 by 220 size set in the constructor matches the window image, and init adds no
 * widgets.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.procedures.DisplayPlayerProcedure;
import alrorix.deephantom15.com.world.inventory.GUIAccessoriesMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIAccessoriesScreen extends AbstractContainerScreen<GUIAccessoriesMenu> {
	private static final HashMap<String, Object> guistate = GUIAccessoriesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GUIAccessoriesScreen(GUIAccessoriesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 172;
		this.f_97727_ = 220;
	}

	private static final ResourceLocation texture = new ResourceLocation("alrorix:textures/screens/gui_accessories.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern test is false for null or for a non-living result, so no model is drawn
		// then. Otherwise the model is drawn at (+86, +117) with size 45 and both angles 0.
		if (DisplayPlayerProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 86, this.f_97736_ + 117, 45, 0, 0, _ent);
		// Tooltips come after this call, so they are drawn over everything else.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so each hover box covers 17 pixels per axis, e.g. x from origin+23 to
		// origin+39. Left boxes span x 22..40 and right ones 130..148, with rows starting at y 16,
		// 43 and 70, 27 apart. The boxes do not overlap, so at most one tooltip shows.
		if (mouseX > f_97735_ + 22 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 16 && mouseY < f_97736_ + 34)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_face"), mouseX, mouseY);
		if (mouseX > f_97735_ + 22 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_neck"), mouseX, mouseY);
		if (mouseX > f_97735_ + 22 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_body"), mouseX, mouseY);
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 148 && mouseY > f_97736_ + 16 && mouseY < f_97736_ + 34)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_back"), mouseX, mouseY);
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 148 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_left_arm"), mouseX, mouseY);
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 148 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 88)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.tooltip_slot_right_arm"), mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Draws the label key at (11, 120) with the given color value and with the shadow turned
		// off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_accessories.label_accessory"), 11, 120, -3407872, false);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The field texture fills the whole 172 by 220 area, then window_accessories.png is drawn
		// at the same place and size, so it covers the first wherever it is opaque.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_accessories.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 172, 220, 172, 220);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it is consumed with true and never reaches the
		// superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
