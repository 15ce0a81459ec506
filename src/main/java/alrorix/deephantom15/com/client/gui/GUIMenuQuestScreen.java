/*
 * Client-side screen for GUIMenuQuestMenu that shows the player's current quest text and task
 * lines and offers five image buttons. The constructor copies the player and x, y, z from the
 * container, and every GUIMenuQuestButtonMessage carries them. Each frame, m_7286_ draws the quest
 * and objective windows, m_280003_ writes procedure-supplied strings into them, and m_88315_ adds
 * hover tooltips for the hide and pin buttons. Two completion buttons share one rectangle: the
 * conditional one is drawn over the plain one only while DisplayButtonCompleteProcedure returns
 * true.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuQuestButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayButtonCompleteProcedure;
import alrorix.deephantom15.com.procedures.DisplayText1Procedure;
import alrorix.deephantom15.com.procedures.DisplayText2Procedure;
import alrorix.deephantom15.com.procedures.DisplayText3Procedure;
import alrorix.deephantom15.com.procedures.DisplayText4Procedure;
import alrorix.deephantom15.com.procedures.GUIQuestTitleProcedure;
import alrorix.deephantom15.com.procedures.GUIQuestline1Procedure;
import alrorix.deephantom15.com.procedures.GUIQuestline2Procedure;
import alrorix.deephantom15.com.procedures.GUIQuestline3Procedure;
import alrorix.deephantom15.com.procedures.GUIQuestline4Procedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuQuestMenu;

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

public class GUIMenuQuestScreen extends AbstractContainerScreen<GUIMenuQuestMenu> {
	/**
	 * This is the same static map object as GUIMenuQuestMenu.guistate. Each m_7856_ call
	 * overwrites the five button entries.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuQuestMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buttonmenu_home;
	ImageButton imagebutton_buttonmenu_hide;
	ImageButton imagebutton_buttonmenu_pin;
	ImageButton imagebutton_buttonmenu_complete_l;
	ImageButton imagebutton_buttonmenu_complete;

	public GUIMenuQuestScreen(GUIMenuQuestMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, while the 427x241 background drawn from (-125, -36)
		// spans x -125..302 and y -36..205.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// These rectangles line up with the hide button at x 176 and the pin button at x 195, both
		// 10 pixels square from y -6. The strict inequalities accept x 176..184 and 196..204.
		if (mouseX > this.f_97735_ + 175 && mouseX < this.f_97735_ + 185 && mouseY > this.f_97736_ - 6
				&& mouseY < this.f_97736_ + 4)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_quest.tooltip_hide_quest_on_screen"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 195 && mouseX < this.f_97735_ + 205 && mouseY > this.f_97736_ - 6
				&& mouseY < this.f_97736_ + 4)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_menu_quest.tooltip_pin_quest_on_screen"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled for the layered windows and disabled after the last draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_background.png"),
				this.f_97735_ - 125, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		// The quest window spans y -16..84 and holds the title and text rows. The objective window
		// below it spans y 94..194 and holds the task rows.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_quest.png"),
				this.f_97735_ - 35, this.f_97736_ - 16, 0, 0, 250, 100, 250, 100);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_obj.png"), this.f_97735_ - 35,
				this.f_97736_ + 94, 0, 0, 250, 100, 250, 100);
		// These are static pictures in the bottom row at x -105 and -65. The home button occupies
		// the same row at x 235.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_main_h.png"),
				this.f_97735_ - 105, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/buttonmenu_daily.png"),
				this.f_97735_ - 65, this.f_97736_ + 194, 0, 0, 48, 10, 48, 10);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true before super can see it. All other keys go to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at y 4, and four text rows follow at y 24, 34, 44 and 54, each string
		// fetched from its procedure every frame.
		guiGraphics.m_280056_(this.f_96547_, GUIQuestTitleProcedure.execute(entity), -25, 4, -65536, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayText1Procedure.execute(entity), -25, 24, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayText2Procedure.execute(entity), -25, 34, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayText3Procedure.execute(entity), -25, 44, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayText4Procedure.execute(entity), -25, 54, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_quest.label_hui_task"), -25,
				114, -1, false);
		// Three quest lines fill y 124..144 under the task label. Then the progress label and its
		// value share row 164, with the value at x 35.
		guiGraphics.m_280056_(this.f_96547_, GUIQuestline1Procedure.execute(entity), -25, 124, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, GUIQuestline2Procedure.execute(entity), -25, 134, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, GUIQuestline3Procedure.execute(entity), -25, 144, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_menu_quest.label_hui_progress"),
				-25, 164, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GUIQuestline4Procedure.execute(entity), 35, 164, -6710887, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20,
				e -> {
					// The action goes to the server and also runs through handleButtonAction on
					// the client. Ids 0 to 4 identify home, hide, pin, complete_l and complete.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuQuestButtonMessage(0, x, y, z));
					GUIMenuQuestButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		this.m_142416_(imagebutton_buttonmenu_home);
		// The hide and pin buttons use a 10x10 face with a 10-pixel step into a 10x20 atlas.
		imagebutton_buttonmenu_hide = new ImageButton(this.f_97735_ + 176, this.f_97736_ - 6, 10, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_hide.png"), 10, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuQuestButtonMessage(1, x, y, z));
					GUIMenuQuestButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_hide", imagebutton_buttonmenu_hide);
		this.m_142416_(imagebutton_buttonmenu_hide);
		imagebutton_buttonmenu_pin = new ImageButton(this.f_97735_ + 195, this.f_97736_ - 6, 10, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_pin.png"), 10, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuQuestButtonMessage(2, x, y, z));
					GUIMenuQuestButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_pin", imagebutton_buttonmenu_pin);
		this.m_142416_(imagebutton_buttonmenu_pin);
		// The complete_l button sits in the same 87x20 rectangle as
		// imagebutton_buttonmenu_complete and sends id 3 on every press.
		imagebutton_buttonmenu_complete_l = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 154, 87, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_complete_l.png"), 87,
				40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuQuestButtonMessage(3, x, y, z));
					GUIMenuQuestButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_complete_l", imagebutton_buttonmenu_complete_l);
		this.m_142416_(imagebutton_buttonmenu_complete_l);
		imagebutton_buttonmenu_complete = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 154, 87, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_complete.png"), 87, 40,
				e -> {
					// The condition is checked again on press because the override below only
					// skips drawing. Without the check, a hidden button could still send id 4.
					if (DisplayButtonCompleteProcedure.execute(entity)) {
						AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuQuestButtonMessage(4, x, y, z));
						GUIMenuQuestButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// This button draws only while the procedure returns true. It is added after
				// complete_l, so its face lands on top of that button.
				if (DisplayButtonCompleteProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_buttonmenu_complete", imagebutton_buttonmenu_complete);
		this.m_142416_(imagebutton_buttonmenu_complete);
	}
}
