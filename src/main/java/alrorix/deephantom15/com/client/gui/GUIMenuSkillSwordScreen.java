/*
 * Builds the client screen for a sword skill menu: it draws layered textures, labels filled by the
 * Display*Procedure classes, and fifteen image buttons. Each button press sends a
 * GUIMenuSkillSwordButtonMessage with a fixed id from 0 to 14 to the server, then runs
 * GUIMenuSkillSwordButtonMessage.handleButtonAction locally with the same id and the x, y, z
 * copied from the menu. The screen and its menu share the static guistate map, where every button
 * is stored under "button:" plus its field name. Positions in this class are offsets from f_97735_
 * and f_97736_, except for the label text.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuSkillSwordButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayKendo1Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo2Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo3Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo4Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo5Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo6Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendoMasteryExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayKendoMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSwordMenu;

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

/**
 * Ties the screen to GUIMenuSkillSwordMenu, which supplies the world, the position and the player
 * used by every button handler and every label.
 */
public class GUIMenuSkillSwordScreen extends AbstractContainerScreen<GUIMenuSkillSwordMenu> {
	/**
	 * Refers to the same static map as GUIMenuSkillSwordMenu.guistate, so entries written here are
	 * shared by every instance of this screen and by the menu class.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuSkillSwordMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged in every button message, so all fifteen
	 * messages carry the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_ and replaced each time it runs; the five button_empty fields are
	 * the slot buttons with ids 0 to 4.
	 */
	ImageButton imagebutton_button_empty;
	ImageButton imagebutton_button_empty1;
	ImageButton imagebutton_button_empty2;
	ImageButton imagebutton_button_empty3;
	ImageButton imagebutton_button_empty4;
	ImageButton imagebutton_buttonskill;
	ImageButton imagebutton_buttonskill1;
	ImageButton imagebutton_buttonskill2;
	ImageButton imagebutton_buttonskill3;
	ImageButton imagebutton_buttonskill4;
	ImageButton imagebutton_buttonskill5;
	ImageButton imagebutton_buttonmenu_home;
	ImageButton imagebutton_buttonmenu_fist;
	ImageButton imagebutton_buttonmenu_spells;
	ImageButton imagebutton_buttonmenu_main;

	/**
	 * Reads world, position and entity straight from the container, so the menu must have them set
	 * before this screen is built.
	 */
	public GUIMenuSkillSwordScreen(GUIMenuSkillSwordMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The artwork drawn later goes beyond 142 by 166: the background starts at -142 and is 427
		// wide, so it reaches f_97735_ + 285.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the shown hover texts after the inherited drawing, and only while the mouse is inside
	 * one of two fixed rectangles.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both bounds are strict, so the band is 80 wide and 130 tall. If f_97735_ is 200, mouseX
		// must be 79 to 157; this band covers the left column of slot buttons.
		if (mouseX > this.f_97735_ - 122 && mouseX < this.f_97735_ - 42 && mouseY > this.f_97736_ + 14 && mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_skill_sword.tooltip_click_to_unequip_skill"), mouseX,
					mouseY);
		// Covers a 200 by 10 strip whose top-left corner matches the x -2, y 4 point where the
		// mastery header label starts.
		if (mouseX > this.f_97735_ - 2 && mouseX < this.f_97735_ + 198 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 14)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_skill_sword.tooltip_unlock_kendosword_mastery_to_un"), mouseX,
					mouseY);
	}

	/**
	 * Paints only fixed textures, in order from back to front: the background, the slot panel, the
	 * sword panel, five slot frames and one sword image.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white and turns on blending, so the textures keep their own
		// colours and their alpha shows.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each call passes the same width and height twice, so each PNG is drawn whole at 1:1 from
		// u 0, v 0.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"), this.f_97735_ - 142, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_sslots.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_sword.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 300, 207, 300, 207);
		// Five 100 by 16 frames at y offsets 11, 41, 71, 101 and 131, 30 apart. Each sits 3 right
		// of and 3 above the 110 by 10 slot button at its row (x -132, y 14 to 134).
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 11, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 41, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 71, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 101, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 131, 0, 0, 100, 16, 100, 16);
		// Drawn as an image, not a button, on row 194, the same row as the four menu buttons built
		// in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_sword_h.png"), this.f_97735_ - 82, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		// Blending is turned off again so later drawing does not inherit the state set at the top.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int m) {
		// 256 is the Escape key: close the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key is passed unchanged to the inherited handler.
		return super.m_7933_(key, b, m);
	}

	/**
	 * Calls every Display procedure again each time it runs, so the shown text follows the
	 * player's current data without any caching here.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The six kendo texts use colour -12829636 and sit in two columns (x 14, -9, 15 and x 140,
		// 164, 137) at rows 46, 85 and 124. Each sits 5 below a skill button's y offset (41, 80,
		// 119).
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo1Procedure.execute(entity), 14, 46, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo2Procedure.execute(entity), -9, 85, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo3Procedure.execute(entity), 15, 124, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo4Procedure.execute(entity), 140, 46, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo5Procedure.execute(entity), 164, 85, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo6Procedure.execute(entity), 137, 124, -12829636, false);
		// The slot texts use x -122 and rows 14 to 134, the same numbers as the slot buttons'
		// offsets, so each text lines up with the button that unequips that slot.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -122, 14, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -122, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -122, 74, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -122, 104, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -122, 134, -1, false);
		// Static header labels use translation keys; the live mastery value is drawn beside them
		// at x 88 and the exp value at x 78.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_skill_sword.label_hui_kendo_mastery"), -2, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendoMasteryProcedure.execute(entity), 88, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendoMasteryExpProcedure.execute(entity), 78, 14, -1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_menu_skill_sword.label_hui_mastery_exp"), -2, 14, -1, false);
	}

	/**
	 * Calls super first, then rebuilds all fifteen buttons from the current f_97735_ and f_97736_.
	 * Running it again makes new button objects and overwrites their guistate entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are x, y, width 110, height 10, texture u 0 and v 0, hover step 10, then a 110
		// by 20 texture. The hovered image is the lower half, starting at v 10.
		imagebutton_button_empty = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 14, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					// The server message goes first, then the same id is handled at once on the
					// client with the local player, before any server reply.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(0, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces any earlier button under this key, so guistate holds only the
		// newest instance.
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		this.m_142416_(imagebutton_button_empty);
		imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 44, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(1, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 74, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(2, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 104, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(3, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 134, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(4, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Ids 5 to 10 go to the six skill buttons, each 100 by 16 with a hover step of 16 on a 100
		// by 32 texture, placed to match the kendo text positions.
		imagebutton_buttonskill = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 41, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(5, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill", imagebutton_buttonskill);
		this.m_142416_(imagebutton_buttonskill);
		imagebutton_buttonskill1 = new ImageButton(this.f_97735_ - 13, this.f_97736_ + 80, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill1.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(6, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill1", imagebutton_buttonskill1);
		this.m_142416_(imagebutton_buttonskill1);
		imagebutton_buttonskill2 = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill2.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(7, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill2", imagebutton_buttonskill2);
		this.m_142416_(imagebutton_buttonskill2);
		imagebutton_buttonskill3 = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 41, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill3.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(8, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill3", imagebutton_buttonskill3);
		this.m_142416_(imagebutton_buttonskill3);
		imagebutton_buttonskill4 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 80, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill4.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(9, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill4", imagebutton_buttonskill4);
		this.m_142416_(imagebutton_buttonskill4);
		imagebutton_buttonskill5 = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill5.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(10, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill5", imagebutton_buttonskill5);
		this.m_142416_(imagebutton_buttonskill5);
		// Ids 11 to 14 go to the four 48 by 10 menu buttons on row 194, placed at x 218, -42, -2
		// and -122.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 218, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(11, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		imagebutton_buttonmenu_fist = new ImageButton(this.f_97735_ - 42, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_fist.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(12, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_fist", imagebutton_buttonmenu_fist);
		this.m_142416_(imagebutton_buttonmenu_fist);
		imagebutton_buttonmenu_spells = new ImageButton(this.f_97735_ - 2, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_spells.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(13, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_spells", imagebutton_buttonmenu_spells);
		this.m_142416_(imagebutton_buttonmenu_spells);
		imagebutton_buttonmenu_main = new ImageButton(this.f_97735_ - 122, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_main.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSwordButtonMessage(14, x, y, z));
					GUIMenuSkillSwordButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_main", imagebutton_buttonmenu_main);
		// This is the last button added; the order of the additions sets the order of the fifteen
		// buttons in the screen's list.
		this.m_142416_(imagebutton_buttonmenu_main);
	}
}
