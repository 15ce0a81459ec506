/*
 * Builds a client-side skill screen that shows five equip slots on the left, ten skill buttons in
 * two columns to the right, and four navigation buttons along the bottom, all laid out as fixed
 * offsets from f_97735_ and f_97736_. The constructor copies the world, position and player from
 * the GUIMenuSkillSpellsMenu container. m_7856_ creates the buttons. m_7286_, m_280003_ and
 * m_88315_ then redraw the textures, the text from the Display procedures and the tooltips on
 * every frame. Each button click sends a GUIMenuSkillSpellsButtonMessage carrying its numeric id
 * and the stored x, y, z to the server, and also runs handleButtonAction locally with the same
 * arguments.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuSkillSpellsButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayKido10Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido1Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido2Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido3Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido4Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido5Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido6Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido7Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido8Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido9Procedure;
import alrorix.deephantom15.com.procedures.DisplayKidoMasteryExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayKidoMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplayKidoSPProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSpellsMenu;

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

public class GUIMenuSkillSpellsScreen extends AbstractContainerScreen<GUIMenuSkillSpellsMenu> {

	/**
	 * Static map taken from GUIMenuSkillSpellsMenu, so the menu and every instance of this screen
	 * share it. m_7856_ stores each button under the key "button:" followed by the field name.
	 * Reopening or reinitialising the screen replaces the earlier entries with the new button
	 * objects.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuSkillSpellsMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container. Every click sends it unchanged in the button message, so
	 * the server can match the action to the same location.
	 */
	private final int x, y, z;
	/**
	 * Player whose data each Display procedure reads in m_280003_. It is also the target of the
	 * local handleButtonAction calls.
	 */
	private final Player entity;

	/**
	 * The five "empty" buttons are the slot rows on the left (ids 0 to 4). The eleven
	 * "buttonskill" buttons are the skill choices (ids 5 to 10 and 15 to 19). The four
	 * "buttonmenu" buttons are navigation (ids 11 to 14).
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
	ImageButton imagebutton_buttonmenu_main;
	ImageButton imagebutton_buttonmenu_sword;
	ImageButton imagebutton_buttonmenu_fist;
	ImageButton imagebutton_buttonskill6;
	ImageButton imagebutton_buttonskill7;
	ImageButton imagebutton_buttonskill8;
	ImageButton imagebutton_buttonskill9;
	ImageButton imagebutton_buttonskill10;

	public GUIMenuSkillSpellsScreen(GUIMenuSkillSpellsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the size fields at 142 by 166, although the textures drawn in m_7286_ reach well
		// outside that box. For example, the background starts at offset -142, -36 and is 427 by
		// 241.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters here, because later calls paint over earlier ones. The background
		// goes first, then the superclass contents, then m_280072_, and finally the two custom
		// tooltips so that they stay on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Shows the unequip hint while the mouse is over the left slot column. The bounds are
		// exclusive: x from -126 to -46 and y from 15 to 145, relative to f_97735_ and f_97736_.
		// For example, a mouse at f_97735_ - 100 and f_97736_ + 50 passes all four checks and gets
		// the tooltip, while one at exactly f_97735_ - 126 does not. This band covers all five
		// slot buttons placed at y 14, 44, 74, 104 and 134.
		if (mouseX > this.f_97735_ - 126 && mouseX < this.f_97735_ - 46 && mouseY > this.f_97736_ + 15
				&& mouseY < this.f_97736_ + 145)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_spells.tooltip_click_to_unequip_skill"),
					mouseX, mouseY);
		// Second tooltip band: x from -2 to 198 and y from 4 to 14. It matches the row where
		// m_280003_ draws the mastery label at (-2, 4), so hovering that line shows the unlock
		// hint.
		if (mouseX > this.f_97735_ - 2 && mouseX < this.f_97735_ + 198 && mouseY > this.f_97736_ + 4
				&& mouseY < this.f_97736_ + 14)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_spells.tooltip_unlock_kendosword_mastery_to_un"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full white and opaque, then enables default blending, so that
		// transparent pixels in the textures show what lies below. Blending is turned off again at
		// the end of this method, so the state does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Layers, from back to front: the full window, the slot panel on the left, and the skill
		// panel starting at offset -22. Each blit passes the texture size twice, once as the drawn
		// region and once as the file size, so each image is drawn whole at 1:1.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"),
				this.f_97735_ - 142, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_sslots.png"),
				this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_spell.png"),
				this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 300, 207, 300, 207);
		// Frames behind the five slot buttons, spaced 30 pixels apart from y 11 to 131. Each frame
		// is 16 high, and the button on top of it is 10 high at y 14, so the button sits centred
		// vertically: 11 + (16 - 10) / 2 = 14.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"),
				this.f_97735_ - 129, this.f_97736_ + 11, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"),
				this.f_97735_ - 129, this.f_97736_ + 41, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"),
				this.f_97735_ - 129, this.f_97736_ + 71, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"),
				this.f_97735_ - 129, this.f_97736_ + 101, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"),
				this.f_97735_ - 129, this.f_97736_ + 131, 0, 0, 100, 16, 100, 16);
		// Static image in the first slot of the bottom navigation row at y 194. Three of the
		// navigation buttons in m_7856_ sit at x -122, -82 and -42; with this image at -2, the row
		// is four slots spaced 40 apart. The home button is placed separately at 218.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_spells_h.png"),
				this.f_97735_ - 2, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player held by f_96541_ and reports the key as
		// handled. Every other key goes to the superclass unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are given without the f_97735_ and f_97736_ offsets that the other
		// methods add. They line up with the button offsets in m_7856_. For example, this text at
		// (24, 42) falls inside the first skill button, which spans 20 to 120 by 37 to 53. Each
		// Display procedure runs again on every frame, so the text follows the player's current
		// data without any caching.
		guiGraphics.m_280056_(this.f_96547_, DisplayKido1Procedure.execute(entity), 24, 42, -12829636, false);
		// The Kido 1 to 5 texts use colour -12829636 and mark the left skill column. Their x
		// values (24, 6, 0, 5, 21) are staggered to follow the buttons at 20, 3, -4, 2 and 18.
		guiGraphics.m_280056_(this.f_96547_, DisplayKido2Procedure.execute(entity), 6, 64, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido3Procedure.execute(entity), 0, 89, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido4Procedure.execute(entity), 5, 114, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido5Procedure.execute(entity), 21, 137, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido6Procedure.execute(entity), 139, 42, -12829636, false);
		// Slot texts use colour -1 and all share x -122. Their y values, from 14 to 134 in steps
		// of 30, are the same rows as the slot buttons built in m_7856_, so each equipped name
		// appears on its own slot.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -122, 14, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -122, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -122, 74, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -122, 104, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -122, 134, -1, false);
		// The two translated labels and their procedure values share rows: mastery on y 4 with its
		// value at x 88, and mastery exp on y 14 with its value at x 78.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_spells.label_hui_kendo_mastery"), -2, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKidoMasteryProcedure.execute(entity), 88, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKidoMasteryExpProcedure.execute(entity), 78, 14, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_spells.label_hui_mastery_exp"), -2, 14, -1, false);
		// Kido 6 to 10 form the right column, mirroring the left one. Their x values (139, 156,
		// 163, 157, 141) follow the buttons at 136, 153, 160, 154 and 138.
		guiGraphics.m_280056_(this.f_96547_, DisplayKido7Procedure.execute(entity), 156, 64, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido8Procedure.execute(entity), 163, 89, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido9Procedure.execute(entity), 157, 114, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKido10Procedure.execute(entity), 141, 137, -12829636, false);
		// SP text at (80, 163) sits on the lone centre button, which spans 77 to 177 by 158 to
		// 174.
		guiGraphics.m_280056_(this.f_96547_, DisplayKidoSPProcedure.execute(entity), 80, 163, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass initialisation has to run first. The buttons below then read f_97735_ and
		// f_97736_, so they are placed against the current screen size every time this method
		// runs.
		super.m_7856_();
		// Arguments: position, size 110 by 10, texture start (0, 0), and a 10-pixel vertical step
		// to the hover image, in a 110 by 20 atlas. This gives two frames stacked on top of each
		// other. Slot buttons cover x from -132 to -22 and sit at y 14, 44, 74, 104 and 134.
		imagebutton_button_empty = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 14, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					// The server message and the local handleButtonAction call use the same id and
					// coordinates, so the action runs on both sides. Id 0 picks the first slot.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(0, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each button is stored in the shared map before it is registered with m_142416_.
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		this.m_142416_(imagebutton_button_empty);
		imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 44, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(1, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 74, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(2, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 104, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(3, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 134, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(4, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Skill buttons are 100 by 16, and their atlas is 100 by 32, so the hover frame starts 16
		// pixels down. Ids 5 to 10 go to the left column (buttonskill to buttonskill4) and to the
		// first right-hand button (buttonskill5).
		imagebutton_buttonskill = new ImageButton(this.f_97735_ + 20, this.f_97736_ + 37, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(5, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill", imagebutton_buttonskill);
		this.m_142416_(imagebutton_buttonskill);
		imagebutton_buttonskill1 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 59, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill1.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(6, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill1", imagebutton_buttonskill1);
		this.m_142416_(imagebutton_buttonskill1);
		imagebutton_buttonskill2 = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 84, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill2.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(7, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill2", imagebutton_buttonskill2);
		this.m_142416_(imagebutton_buttonskill2);
		imagebutton_buttonskill3 = new ImageButton(this.f_97735_ + 2, this.f_97736_ + 109, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill3.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(8, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill3", imagebutton_buttonskill3);
		this.m_142416_(imagebutton_buttonskill3);
		imagebutton_buttonskill4 = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 132, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill4.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(9, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill4", imagebutton_buttonskill4);
		this.m_142416_(imagebutton_buttonskill4);
		// The first right-hand skill button takes id 10. After it, ids 11 to 14 go to the
		// navigation buttons, so the rest of the right column continues from 15.
		imagebutton_buttonskill5 = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 37, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill5.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(10, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill5", imagebutton_buttonskill5);
		this.m_142416_(imagebutton_buttonskill5);
		// The navigation buttons are 48 by 10 on a 48 by 20 atlas, all on row y 194. Home sits at
		// x 218, away from the other three, which are 40 apart at -122, -82 and -42.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 218, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(11, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		imagebutton_buttonmenu_main = new ImageButton(this.f_97735_ - 122, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_main.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(12, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_main", imagebutton_buttonmenu_main);
		this.m_142416_(imagebutton_buttonmenu_main);
		imagebutton_buttonmenu_sword = new ImageButton(this.f_97735_ - 82, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_sword.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(13, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_sword", imagebutton_buttonmenu_sword);
		this.m_142416_(imagebutton_buttonmenu_sword);
		imagebutton_buttonmenu_fist = new ImageButton(this.f_97735_ - 42, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_fist.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(14, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_fist", imagebutton_buttonmenu_fist);
		this.m_142416_(imagebutton_buttonmenu_fist);
		// Buttons buttonskill6 to buttonskill10 take ids 15 to 19, so a button's id is not its
		// name suffix plus 5 here. For example, buttonskill6 sends 15, not 11, which is already
		// taken by home.
		imagebutton_buttonskill6 = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 59, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill6.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(15, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill6", imagebutton_buttonskill6);
		this.m_142416_(imagebutton_buttonskill6);
		imagebutton_buttonskill7 = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 84, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill7.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(16, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill7", imagebutton_buttonskill7);
		this.m_142416_(imagebutton_buttonskill7);
		imagebutton_buttonskill8 = new ImageButton(this.f_97735_ + 154, this.f_97736_ + 109, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill8.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(17, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill8", imagebutton_buttonskill8);
		this.m_142416_(imagebutton_buttonskill8);
		imagebutton_buttonskill9 = new ImageButton(this.f_97735_ + 138, this.f_97736_ + 132, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill9.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(18, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill9", imagebutton_buttonskill9);
		this.m_142416_(imagebutton_buttonskill9);
		// The last skill button sits centred under both columns at (77, 158), beneath the SP text
		// drawn in m_280003_. It sends id 19, the highest id on this screen.
		imagebutton_buttonskill10 = new ImageButton(this.f_97735_ + 77, this.f_97736_ + 158, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill10.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillSpellsButtonMessage(19, x, y, z));
					GUIMenuSkillSpellsButtonMessage.handleButtonAction(entity, 19, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill10", imagebutton_buttonskill10);
		this.m_142416_(imagebutton_buttonskill10);
	}
}
