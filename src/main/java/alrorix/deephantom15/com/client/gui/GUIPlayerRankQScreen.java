/*
 * Shows a rank-quest screen for a player: a layered background picked by a series of boolean
 * procedures, quest text chosen by those same procedures, a progress string, and a column of
 * buttons. The menu supplies the player and the x, y, z position that the drawing and button code
 * read. Each DisplayRankQ procedure is called again for every texture or label it gates, so the
 * screen follows the player's current state on each frame instead of caching it. Button presses
 * send a GUIPlayerRankQButtonMessage with an index from 0 to 6 to the server, and also run
 * handleButtonAction on the client with the same arguments. The widgets are built in m_7856_, so
 * they exist only after that method has run.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerRankQButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayButtonSubmitProcedure;
import alrorix.deephantom15.com.procedures.DisplayRankProgressProcedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ1Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ2Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ3Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ4Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ5Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ6Procedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerRankQMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIPlayerRankQScreen extends AbstractContainerScreen<GUIPlayerRankQMenu> {
	/**
	 * Static alias of the menu's static map, so every open screen and the menu share one map; each
	 * run of m_7856_ overwrites the same "button:" keys rather than adding new ones.
	 */
	private static final HashMap<String, Object> guistate = GUIPlayerRankQMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it goes unchanged into every button message.
	 */
	private final int x, y, z;
	/**
	 * The player whose state every Display procedure checks, and the player passed to
	 * handleButtonAction on the client.
	 */
	private final Player entity;
	/**
	 * Each button field stays null until m_7856_ assigns it.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	ImageButton imagebutton_b_sub;

	/**
	 * Copies the menu's context once, so the drawing and button code never has to reach back into
	 * the menu.
	 */
	public GUIPlayerRankQScreen(GUIPlayerRankQMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 142 and 166; nothing in this class changes them afterwards.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass call and m_280072_ after it, so whatever the
		// superclass draws lies between the two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader color to 1,1,1,1 stops a tint left by earlier drawing from
		// colouring these textures. Blending with the default function lets the transparent pixels
		// of each overlay show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The base image always draws, 300 by 220 from texture origin 0,0, shifted 66 left and 30
		// up from f_97735_ and f_97736_. Every overlay below uses the same rectangle, so it lines
		// up exactly over the base.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_5th.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);

		// Overlays are checked from Q2 to Q6 and drawn in that order, so when two procedures are
		// true the later one lands on top. For example, if Q3 and Q5 are both true, n_gui_1st
		// covers n_gui_3rd. Q1 has no overlay, so when only Q1 holds, the base image shows alone.
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_4th.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_3rd.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_2nd.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_1st.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/n_gui_0x.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);

		// Turned off again so blending does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps the superclass from also handling the key after the close.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key falls through to the default handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The two headings draw on every frame at x -46, y 80 and y 130, whichever procedure is
		// true.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_hui_task"), -46, 80, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_hui_progress"), -46, 130, -6710887, false);
		// The string from DisplayRankProgressProcedure sits beside its heading at x 24 on the same
		// y 130, in the other colour constant.
		guiGraphics.m_280056_(this.f_96547_, DisplayRankProgressProcedure.execute(entity), 24, 130, -1, false);
		// Each procedure controls a block of lines at y 20, 30, 40 and 50, plus requirement lines
		// at y 90 or 100. If two procedures were true at once, their lines would print over each
		// other at the same spots. Q1 alone is evaluated four times per frame, once per line.
		if (DisplayRankQ1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_to_become_member_of_gotei_13_yo"), -46, 20, -1, false);
		}
		if (DisplayRankQ1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_to_become_strong_enough_try_to"), -46, 30, -1, false);
		}
		if (DisplayRankQ1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_reiatsu_level_15"), -46, 40, -1, false);
		}
		if (DisplayRankQ1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_reach_reiryoku_level_15"), -46, 90, -1, false);
		}
		if (DisplayRankQ2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_those_who_once_swore_to_protect"), -46, 20, -1, false);
		}
		if (DisplayRankQ2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_society_once_now_become_traitor"), -46, 30, -1, false);
		}
		if (DisplayRankQ2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_find_them_defeat_and_collect_th"), -46, 40, -1, false);
		}
		if (DisplayRankQ2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_badge"), -46, 50, -1, false);
		}
		if (DisplayRankQ2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_collect_30_broken_shinigami_bad"), -46, 90, -1, false);
		}
		if (DisplayRankQ3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_you_are_getting_stronger_now"), -46, 20, -1, false);
		}
		if (DisplayRankQ3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_to_collect_their_mask"), -46, 30, -1, false);
		}
		if (DisplayRankQ3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_defeat_them_and_bring_their_mask"), -46, 40, -1, false);
		}
		if (DisplayRankQ3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_collect_25_broken_gillian_mask"), -46, 90, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_shinigami_who_are_able_to_reach"), -46, 20, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_state_they_can_now_become"), -46, 30, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_but_youll_need_recomendation_fr"), -46, 40, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_other_lieutenant"), -46, 50, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			// The Q4 and Q5 pages add a second requirement at y 100 below the one at y 90, so
			// those pages list two requirements where the others list one.
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_collect_10_rec_paper_lieutena"), -46, 100, -1, false);
		}
		if (DisplayRankQ4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_awaken_shikai"), -46, 90, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_you_are_now_able_to_challenge_fo"), -46, 20, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_challenge_captain_rank_to_do_th"), -46, 30, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_defeat_other_captains_dan_colle"), -46, 40, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_recommendation_paper_from_them"), -46, 50, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_awaken_bankai"), -46, 90, -1, false);
		}
		if (DisplayRankQ5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_collect_10_rec_paper_captain"), -46, 100, -1, false);
		}
		if (DisplayRankQ6Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_the_only_ranks_for_the_strongest"), -46, 20, -1, false);
		}
		if (DisplayRankQ6Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_the_strongest"), -46, 30, -1, false);
		}
		if (DisplayRankQ6Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_captain_and_bring_his_broken_sw"), -46, 40, -1, false);
		}
		if (DisplayRankQ6Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_as_prove"), -46, 50, -1, false);
		}
		if (DisplayRankQ6Procedure.execute(entity)) {
			// Q6 fills the y 90 requirement slot like the other pages, using its own translation
			// key.
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_rank_q.label_empty"), -46, 90, -1, false);
		}
	}

	@Override
	public void m_7856_() {
		// The superclass set-up runs before any button is created.
		super.m_7856_();
		// Six plain text buttons, each 70 by 20, form a column to the right, with x offsets from
		// +161 to +163 and y offsets from -23 to +122. The button at position i in this sequence
		// sends index i.
		button_empty = new PlainTextButton(this.f_97735_ + 163, this.f_97736_ - 23, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty"), e -> {
			// The message goes to the server, and the same handler then runs locally with
			// identical arguments, so both client and server act on the press.
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(0, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		// Stored under a "button:" key so code that holds the shared map can reach the widget. A
		// reopened screen replaces the entry with its new button.
		guistate.put("button:button_empty", button_empty);
		// Each button is passed to m_142416_ only after it has been stored in guistate.
		this.m_142416_(button_empty);
		button_empty1 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 6, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty1"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(1, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 36, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty2"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(2, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 64, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty3"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(3, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new PlainTextButton(this.f_97735_ + 161, this.f_97736_ + 93, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty4"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(4, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 122, 70, 20, Component.m_237115_("gui.alrorix.gui_player_rank_q.button_empty5"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(5, x, y, z));
			GUIPlayerRankQButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// A 60 by 20 button read from a 60 by 40 texture, starting at 0,0 with a step of 20, so
		// the texture holds two 20-pixel-tall states stacked vertically.
		imagebutton_b_sub = new ImageButton(this.f_97735_ + 94, this.f_97736_ + 140, 60, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_b_sub.png"), 60, 40, e -> {
			// The click repeats the DisplayButtonSubmitProcedure check, so index 6 is sent only
			// when the procedure is true at the moment of the click. Pressing while the button is
			// hidden sends nothing.
			if (DisplayButtonSubmitProcedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerRankQButtonMessage(6, x, y, z));
				GUIPlayerRankQButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			// Drawing is skipped while the procedure is false, so the button is invisible but
			// still added to the screen. The click guard above is what keeps a hidden button from
			// acting.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisplayButtonSubmitProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Stored and added in the same way as the text buttons.
		guistate.put("button:imagebutton_b_sub", imagebutton_b_sub);
		this.m_142416_(imagebutton_b_sub);
	}
}
