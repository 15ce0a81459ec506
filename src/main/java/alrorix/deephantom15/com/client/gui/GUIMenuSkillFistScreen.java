/*
 * Builds the client screen for fist skills: it draws textured panels around a 142 by 166 container
 * box, shows text produced by the Display procedures for the screen's player, and offers fifteen
 * image buttons. Each button click sends a GUIMenuSkillFistButtonMessage carrying its index and
 * the container's x, y, z to the server, then runs the same message's handleButtonAction locally
 * with identical arguments. Button objects are also stored in the guistate map, which is static
 * and taken from GUIMenuSkillFistMenu, so the menu and this screen share it.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuSkillFistButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayFistMasteryExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda1Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda2Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda3Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda4Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda5Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda6Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakudaMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillFistMenu;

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

public class GUIMenuSkillFistScreen extends AbstractContainerScreen<GUIMenuSkillFistMenu> {
	/**
	 * The map is the static one owned by GUIMenuSkillFistMenu, not a per-screen copy, so every
	 * time the screen is initialised the button entries put under the same "button:..." keys
	 * replace the earlier ones.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuSkillFistMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once and never changed; every button message carries these three
	 * values unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every Display procedure and to each local handleButtonAction call.
	 */
	private final Player entity;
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
	ImageButton imagebutton_buttonmenu_spells;
	ImageButton imagebutton_buttonmenu_main;
	ImageButton imagebutton_buttonmenu_sword;

	/**
	 * Every field is copied from the container, so the container must already hold world, position
	 * and entity when the screen is built.
	 */
	public GUIMenuSkillFistScreen(GUIMenuSkillFistMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 142 by 166 box only sets the reference origin; the base container screen centres it,
		// so on a 427-wide GUI the left origin is (427 - 142) / 2 = 142 and the background drawn
		// at origin - 142 starts at x 0 and ends at 427.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	/**
	 * The per-frame draw: backdrop first, then super draws the container and the registered
	 * widgets, then hover text last so it sits on top of everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The first hover box spans x from origin - 121 to origin - 43 and y from origin + 15 to
		// origin + 143 (bounds exclusive), the column where the five slot texts sit at x -122, y
		// 14 to 134. With the origin at (142, 37), mouseX must be 21 to 99.
		if (mouseX > this.f_97735_ - 122 && mouseX < this.f_97735_ - 42 && mouseY > this.f_97736_ + 14 && mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_fist.tooltip_click_to_unequip_skill"), mouseX, mouseY);
		// The second hover box is the 10-pixel strip from origin + 4 to origin + 14 that holds the
		// mastery label row drawn at y 4. Its y range touches the first box only at the excluded
		// edge 14, so the two tooltips never show together.
		if (mouseX > this.f_97735_ - 2 && mouseX < this.f_97735_ + 198 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 14)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_fist.tooltip_unlock_kendosword_mastery_to_un"), mouseX, mouseY);
	}

	/**
	 * Draws every panel relative to the origin; the panels reach far past the 142 by 166 box, from
	 * origin - 142 to origin + 285 horizontally.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader tint to full before any blit, so a colour left over from earlier
		// drawing does not tint these textures.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"), this.f_97735_ - 142, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		// The slot panel at x - 132 and the fist panel at x - 22 sit side by side: 108 pixels of
		// slot panel end two pixels before the fist panel starts.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_sslots.png"), this.f_97735_ - 132, this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_fist.png"), this.f_97735_ - 22, this.f_97736_ - 16, 0, 0, 300, 207, 300, 207);
		// Five skill frames are spaced 30 pixels apart (y 11, 41, 71, 101, 131); each lies three
		// pixels above the slot button and slot text at y 14, 44, 74, 104 and 134.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 11, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 41, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 71, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 101, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129, this.f_97736_ + 131, 0, 0, 100, 16, 100, 16);
		// The bottom tab row at y + 194 steps 40 pixels: main at -122, sword at -82, this static
		// fist image at -42 and spells at -2. The fist tab is only a picture, not a button.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_fist_h.png"), this.f_97735_ - 42, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		// Blending is switched off again so that drawing done after the background is not blended
		// with these textures.
		RenderSystem.disableBlend();
	}

	/**
	 * Key handling: for key code 256 it calls m_6915_ on the client's player and returns true, so
	 * the base class never sees that key. Any other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Foreground text, drawn in coordinates relative to the origin. Each procedure is called again
	 * on every frame, so the text follows the player's current data without any caching here.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each of the six skill texts sits three or four pixels right of and five pixels below its
		// skill button, for example button (10, 41) gives text (14, 46). Moving a button means
		// moving its text too.
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda1Procedure.execute(entity), 14, 46, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda2Procedure.execute(entity), -9, 85, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda3Procedure.execute(entity), 15, 124, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda4Procedure.execute(entity), 140, 46, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda5Procedure.execute(entity), 164, 85, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda6Procedure.execute(entity), 137, 124, -12829636, false);
		// The slot texts share the x and y of the five slot buttons created in the init method (x
		// -122 inside the button at -132, y 14 to 134).
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -122, 14, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -122, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -122, 74, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -122, 104, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -122, 134, -1, false);
		// Translated labels at x -2 are paired with procedure values on the same rows: mastery at
		// y 4 with its value at x 88, and experience at y 14 with its value at x 78.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_fist.label_hui_kendo_mastery"), -2, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakudaMasteryProcedure.execute(entity), 88, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayFistMasteryExpProcedure.execute(entity), 78, 14, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_skill_fist.label_hui_mastery_exp"), -2, 14, -1, false);
	}

	/**
	 * Rebuilds all fifteen buttons from the current origin, so their positions follow the origin
	 * each time the screen is initialised. super runs first so the base screen is set up before
	 * these buttons are added.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 110 by 20 atlas holds two 10-pixel frames stacked vertically; the offset of 10
		// selects the lower frame when the button is hovered.
		this.imagebutton_button_empty = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 14, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					// Button indices run 0 to 14 in creation order: 0 to 4 for the slots, 5 to 10
					// for the skills, and 11 to 14 for the tabs. The index is the only field that
					// differs between the buttons' messages, so renumbering changes what each
					// click asks for.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(0, x, y, z));
					// The same action is also run on the client immediately after the packet is
					// sent, with the same index and position.
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each button is stored in the shared map and then registered with the screen; only after
		// registering is it drawn and able to receive clicks.
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		this.m_142416_(imagebutton_button_empty);
		this.imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 44, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(1, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		this.imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 74, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(2, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		this.imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 104, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(3, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		this.imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 134, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(4, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Skill buttons use a 100 by 32 atlas with 16-pixel frames. The three on the left (x 10,
		// -13, 12) mirror the three on the right (x 136, 159, 134) at the same rows y 41, 80 and
		// 119.
		this.imagebutton_buttonskill = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 41, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(5, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill", imagebutton_buttonskill);
		this.m_142416_(imagebutton_buttonskill);
		this.imagebutton_buttonskill1 = new ImageButton(this.f_97735_ - 13, this.f_97736_ + 80, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill1.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(6, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill1", imagebutton_buttonskill1);
		this.m_142416_(imagebutton_buttonskill1);
		this.imagebutton_buttonskill2 = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill2.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(7, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill2", imagebutton_buttonskill2);
		this.m_142416_(imagebutton_buttonskill2);
		this.imagebutton_buttonskill3 = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 41, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill3.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(8, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill3", imagebutton_buttonskill3);
		this.m_142416_(imagebutton_buttonskill3);
		this.imagebutton_buttonskill4 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 80, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill4.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(9, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill4", imagebutton_buttonskill4);
		this.m_142416_(imagebutton_buttonskill4);
		this.imagebutton_buttonskill5 = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill5.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(10, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill5", imagebutton_buttonskill5);
		this.m_142416_(imagebutton_buttonskill5);
		// The home tab sits at x + 218, apart from the other tabs, which follow the 40-pixel step
		// starting at -122.
		this.imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 218, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(11, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		this.imagebutton_buttonmenu_spells = new ImageButton(this.f_97735_ - 2, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_spells.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(12, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_spells", imagebutton_buttonmenu_spells);
		this.m_142416_(imagebutton_buttonmenu_spells);
		this.imagebutton_buttonmenu_main = new ImageButton(this.f_97735_ - 122, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_main.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(13, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_main", imagebutton_buttonmenu_main);
		this.m_142416_(imagebutton_buttonmenu_main);
		// Index 14 goes to the sword tab at x - 82, placed between the main tab and the static
		// fist image in the bottom row.
		this.imagebutton_buttonmenu_sword = new ImageButton(this.f_97735_ - 82, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_sword.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillFistButtonMessage(14, x, y, z));
					GUIMenuSkillFistButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_sword", imagebutton_buttonmenu_sword);
		this.m_142416_(imagebutton_buttonmenu_sword);
	}
}
