/*
 * Client-side container screen for a skill menu: it draws a layered window, shows per-player text
 * computed by the Display*Procedure classes, and adds twenty image buttons. The constructor copies
 * the world, position and player from the GUIMenuSkillMainMenu, the overridden m_7856_ builds the
 * buttons, and the other overrides draw the background, the labels and a hover tooltip. Every
 * button press sends a GUIMenuSkillMainButtonMessage with a numeric id and the x, y, z position to
 * the server and also runs the same id locally through handleButtonAction. Each button is stored
 * in the static guistate map shared with the menu class, keyed by "button:" plus its field name.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuSkillMainButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayBankai1Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai2Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai3Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai4Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai5Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai1Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai2Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai3Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai4Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai5Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.procedures.DisplayStageIINameProcedure;
import alrorix.deephantom15.com.procedures.DisplayStageINameProcedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillMainMenu;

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

public class GUIMenuSkillMainScreen extends AbstractContainerScreen<GUIMenuSkillMainMenu> {
	/**
	 * This is the same static map object as GUIMenuSkillMainMenu.guistate, so every screen
	 * instance and the menu class share it, and a later m_7856_ call overwrites the entries
	 * written by an earlier one.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuSkillMainMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and only forwarded, unchanged, in button messages and
	 * handleButtonAction calls; none of the layout in this class depends on them.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are reassigned with new instances on every m_7856_ call, so they always refer
	 * to the buttons of the latest layout.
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
	ImageButton imagebutton_buttonskill6;
	ImageButton imagebutton_buttonskill7;
	ImageButton imagebutton_buttonskill8;
	ImageButton imagebutton_buttonskill9;
	ImageButton imagebutton_buttonskill10;
	ImageButton imagebutton_buttonmenu_home;
	ImageButton imagebutton_buttonmenu_sword;
	ImageButton imagebutton_buttonmenu_fist;
	ImageButton imagebutton_buttonmenu_spells;

	public GUIMenuSkillMainScreen(GUIMenuSkillMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every position in this class is an offset from f_97735_ and f_97736_, and many are
		// negative or larger than these values, e.g. the 427-wide background starts 142 left of
		// f_97735_.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering: m_280273_ goes first so it lies under everything, super draws the
		// container content, and m_280072_ follows.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are exclusive; with f_97735_ = 200 and f_97736_ = 40 the tooltip shows for mouseX
		// 79 to 157 and mouseY 55 to 183. The band covers the five slot rows at +14 to +134 and
		// the gaps between them, but slot buttons run from -132 to -22, so their left 10 and right
		// 20 pixels fall outside it.
		if (mouseX > this.f_97735_ - 122 && mouseX < this.f_97735_ - 42 && mouseY > this.f_97736_ + 14
				&& mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_skill_main.tooltip_click_to_unequip_skill"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour to 1,1,1,1 keeps the textures from being tinted by a colour
		// left over from earlier drawing, and blending with the default function lets transparent
		// pixels show the layers beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Textures are drawn back to front, each at its full size because the region and
		// texture-size arguments match (427 by 241 here), so later panels cover earlier ones.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"), this.f_97735_ - 142,
				this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_sslots.png"), this.f_97735_ - 132,
				this.f_97736_ - 16, 0, 0, 108, 207, 108, 207);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_skill_main.png"), this.f_97735_ - 22,
				this.f_97736_ - 16, 0, 0, 300, 207, 300, 207);
		// Five plates 30 pixels apart, from +11 to +131; each starts 3 pixels right of and 3
		// pixels above the slot button created at the same row in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129,
				this.f_97736_ + 11, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129,
				this.f_97736_ + 41, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129,
				this.f_97736_ + 71, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129,
				this.f_97736_ + 101, 0, 0, 100, 16, 100, 16);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonskill.png"), this.f_97735_ - 129,
				this.f_97736_ + 131, 0, 0, 100, 16, 100, 16);
		// Drawn at the same y as the menu bar buttons created in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_main_h.png"), this.f_97735_ - 122,
				this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		// Blending is turned off again so it does not carry over into drawing done after this
		// method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key so super never sees it; every other key code falls
			// through to super unchanged.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Each string is recomputed from entity on every call, so changes to the player show on the
	 * next frame without reopening. These coordinates carry no f_97735_ or f_97736_ term yet line
	 * up with the offsets used elsewhere: slot text at -122, 14 matches the tooltip band's left
	 * edge and the first slot button row.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Header at y 33, then five rows 19 apart from 48 to 124; each row sits 5 below and 4
		// right of the left-column skill button at -15, +43 to +119. The headers pass -1 and the
		// skill rows share -12829636 in the same argument position.
		guiGraphics.m_280056_(this.f_96547_, DisplayStageINameProcedure.execute(entity), -11, 33, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai1Procedure.execute(entity), -11, 48, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai2Procedure.execute(entity), -11, 67, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai3Procedure.execute(entity), -11, 86, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai4Procedure.execute(entity), -11, 105, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai5Procedure.execute(entity), -11, 124, -12829636, false);
		// The second column mirrors the first at x 174, 4 pixels right of the right-column buttons
		// at +170.
		guiGraphics.m_280056_(this.f_96547_, DisplayStageIINameProcedure.execute(entity), 174, 33, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai1Procedure.execute(entity), 174, 48, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai2Procedure.execute(entity), 174, 67, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai3Procedure.execute(entity), 174, 86, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai4Procedure.execute(entity), 174, 105, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai5Procedure.execute(entity), 174, 124, -12829636, false);
		// Slot text rows step by 30 from 14 to 134, the same y offsets as the five slot buttons.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -122, 14, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -122, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -122, 74, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -122, 104, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -122, 134, -1, false);
	}

	/**
	 * super runs first and the buttons are built afterwards, reading their positions from f_97735_
	 * and f_97736_. Every button follows one pattern: build it with a press handler, store it in
	 * guistate, then register it with m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 110 by 10 button over a 110 by 20 texture with a y step of 10, so the texture holds
		// two stacked 10-pixel states and the second, from v = 10, is drawn when the button is
		// hovered or focused.
		imagebutton_button_empty = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 14, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					// The id identifies the button to the message handler; ids run 0 to 19 in
					// creation order, 0 to 4 for the slot buttons.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(0, x, y, z));
					// The same action also runs on the client right away with the same id,
					// alongside the copy sent to the server.
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Keys are "button:" plus the field name, so re-running m_7856_ replaces each entry with
		// the new instance instead of adding a duplicate.
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		// Without this m_142416_ call the button would exist only in its field and in guistate,
		// not as part of the screen.
		this.m_142416_(imagebutton_button_empty);
		imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 44, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(1, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 74, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(2, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 104, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(3, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 132, this.f_97736_ + 134, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(4, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Skill buttons are 100 by 16 over a 32-high texture with a y step of 16, the same
		// two-state layout; ids 5 to 9 go to the column at -15 with rows 19 apart.
		imagebutton_buttonskill = new ImageButton(this.f_97735_ - 15, this.f_97736_ + 43, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(5, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill", imagebutton_buttonskill);
		this.m_142416_(imagebutton_buttonskill);
		imagebutton_buttonskill1 = new ImageButton(this.f_97735_ - 15, this.f_97736_ + 62, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill1.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(6, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill1", imagebutton_buttonskill1);
		this.m_142416_(imagebutton_buttonskill1);
		imagebutton_buttonskill2 = new ImageButton(this.f_97735_ - 15, this.f_97736_ + 81, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill2.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(7, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill2", imagebutton_buttonskill2);
		this.m_142416_(imagebutton_buttonskill2);
		imagebutton_buttonskill3 = new ImageButton(this.f_97735_ - 15, this.f_97736_ + 100, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill3.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(8, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill3", imagebutton_buttonskill3);
		this.m_142416_(imagebutton_buttonskill3);
		imagebutton_buttonskill4 = new ImageButton(this.f_97735_ - 15, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill4.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(9, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill4", imagebutton_buttonskill4);
		this.m_142416_(imagebutton_buttonskill4);
		// Ids 10 to 15 go to the buttons placed at x +170.
		imagebutton_buttonskill5 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 43, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill5.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(10, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill5", imagebutton_buttonskill5);
		this.m_142416_(imagebutton_buttonskill5);
		imagebutton_buttonskill6 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 62, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill6.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(11, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill6", imagebutton_buttonskill6);
		this.m_142416_(imagebutton_buttonskill6);
		imagebutton_buttonskill7 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 81, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill7.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(12, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill7", imagebutton_buttonskill7);
		this.m_142416_(imagebutton_buttonskill7);
		imagebutton_buttonskill8 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 81, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill8.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(13, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill8", imagebutton_buttonskill8);
		this.m_142416_(imagebutton_buttonskill8);
		imagebutton_buttonskill9 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 100, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill9.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(14, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill9", imagebutton_buttonskill9);
		this.m_142416_(imagebutton_buttonskill9);
		imagebutton_buttonskill10 = new ImageButton(this.f_97735_ + 170, this.f_97736_ + 119, 100, 16, 0, 0, 16,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonskill10.png"), 100, 32, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(15, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_buttonskill10", imagebutton_buttonskill10);
		this.m_142416_(imagebutton_buttonskill10);
		// Menu bar buttons are 48 by 10 over a 48 by 20 texture and get ids 16 to 19; this one
		// sits at +218, while the other three are 40 apart at -82, -42 and -2.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 218, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(16, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		imagebutton_buttonmenu_sword = new ImageButton(this.f_97735_ - 82, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_sword.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(17, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_sword", imagebutton_buttonmenu_sword);
		this.m_142416_(imagebutton_buttonmenu_sword);
		imagebutton_buttonmenu_fist = new ImageButton(this.f_97735_ - 42, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_fist.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(18, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_fist", imagebutton_buttonmenu_fist);
		this.m_142416_(imagebutton_buttonmenu_fist);
		imagebutton_buttonmenu_spells = new ImageButton(this.f_97735_ - 2, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_spells.png"), 48, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuSkillMainButtonMessage(19, x, y, z));
					GUIMenuSkillMainButtonMessage.handleButtonAction(entity, 19, x, y, z);
				});
		// The last guistate entry; after this the map holds all twenty buttons of the current
		// screen.
		guistate.put("button:imagebutton_buttonmenu_spells", imagebutton_buttonmenu_spells);
		this.m_142416_(imagebutton_buttonmenu_spells);
	}
}
