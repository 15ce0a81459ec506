/*
 * A client screen for SelectorQuincyMenu: it copies the menu's x, y, z and player, draws a
 * background and a title image, writes translated labels, and adds next, prev and select image
 * buttons. Each button sends SelectorQuincyButtonMessage with id 0, 1 or 2 to the server and also
 * runs handleButtonAction on the client with the same values. The buttons are put in the menu's
 * static guistate map.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorQuincyButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;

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

public class SelectorQuincyScreen extends AbstractContainerScreen<SelectorQuincyMenu> {
	/**
	 * This is the same map object as SelectorQuincyMenu.guistate, shared by every screen instance,
	 * so entries put here outlive this screen.
	 */
	private final static HashMap<String, Object> guistate = SelectorQuincyMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorQuincyScreen(SelectorQuincyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@SuppressWarnings("removal")
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: output from m_280273_ lies beneath super's, and
		// m_280072_ runs last so its output is drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@SuppressWarnings("removal")
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// An opaque white tint and default blending let the PNGs' transparent pixels show what
		// lies beneath; blending is turned off again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
		// Region and texture size are both 432×245 from 0,0, so the whole image is drawn unscaled,
		// starting 129 left of f_97735_ and 38 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_quin.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);

		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/path_title.png"), this.f_97735_ - 39, this.f_97736_ - 11, 0, 0, 113, 40, 113, 40);
        RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called and true is returned, so super.m_7933_
		// never sees that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows step by 9 from y 7 down to 115, leaving gaps at 43 and 79; headings use -1,
		// sub-lines -6710887, and only label_medium uses -3407872, shifted right to x 132.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shinigami"), 105, 7, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_desc"), 105, 25, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shinigami1"), 105, 16, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_medium"), 132, 34, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_hui_evolution"), 105, 52, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_zanpakuto"), 105, 61, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_hui_evolution1"), 105, 88, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shikai"), 105, 97, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_bankai"), 105, 106, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_fusion"), 114, 115, -6710887, false);
		// Although drawn last, label_reishi_sword takes the row at y 70, between label_zanpakuto
		// at 61 and label_hui_evolution1 at 88.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_reishi_sword"), 105, 70, -6710887, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 20×40 texture with a 20 step holds two stacked 20×20 frames, the lower one shown on
		// hover; next sits 60 right of f_97735_, prev 39 left of it, select 150 right, all 160
		// below f_97736_.
		this.imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			// The server receives id 0 with x, y, z, and handleButtonAction also runs at once on
			// the client with the same values; ids 1 and 2 below repeat this pattern.
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(0, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put replaces any button left under this key by an earlier m_7856_ call, so
		// afterwards the key refers to this new instance.
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		this.imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(1, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// The select button is 60 wide, so its texture is 60×40 with the same two-frame layout.
		this.imagebutton_button_select = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 160, 60, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 60, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(2, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_select", imagebutton_button_select);
		this.m_142416_(imagebutton_button_select);
	}
}
