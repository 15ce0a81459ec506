/*
 * A container screen that shows one rank quest at a time, chosen by a set of player-state
 * procedures that are called every frame. The background always draws a base texture and then
 * paints any rank textures whose procedure returns true on top of it. Label drawing uses the same
 * procedures to pick the quest text lines and shows the progress string from
 * DisplayRankProgressProcedure. Seven buttons are built in m_7856_, and each one sends its index
 * in GUIQuincyRankQButtonMessage to the server and also runs the same action locally. Every widget
 * is stored in the static guistate map that is shared with GUIQuincyRankQMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIQuincyRankQButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayButtonSubmitProcedure;
import alrorix.deephantom15.com.procedures.DisplayRankProgressProcedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ1Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ2Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ3Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ4Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ5Procedure;
import alrorix.deephantom15.com.procedures.DisplayRankQ6Procedure;
import alrorix.deephantom15.com.world.inventory.GUIQuincyRankQMenu;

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

public class GUIQuincyRankQScreen extends AbstractContainerScreen<GUIQuincyRankQMenu> {
	/**
	 * This is the same map object as the menu's static guistate, so widgets put here are visible
	 * to any code holding the menu class, and they outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = GUIQuincyRankQMenu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and is passed unchanged in every button message, together
	 * with the button index.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	ImageButton imagebutton_b_sub;

	/**
	 * Every field is copied from the container, so the screen and its button messages act on the
	 * menu's player and position. The two sizes are fixed at 142 and 166, and all offsets below
	 * are measured from f_97735_ and f_97736_.
	 */
	public GUIQuincyRankQScreen(GUIQuincyRankQMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is turned on, so the transparent
		// parts of each layer show the layers drawn earlier.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_5th.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		// Each rank layer is checked on its own, and later draws paint over earlier ones. If
		// DisplayRankQ2Procedure and DisplayRankQ4Procedure both returned true, q_gui_2nd would
		// end up on top of q_gui_4th, with q_gui_5th underneath both.
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_4th.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_3rd.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_2nd.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_1st.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_gui_0x.png"), this.f_97735_ - 66, this.f_97736_ - 30, 0.0F, 0.0F, 300, 220, 300, 220);
		// Blending is switched off again after the last layer, so it does not carry over into
		// later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's escape key. The method handles it by calling m_6915_ on the
		// player and returning true, so the superclass never sees that key; all other keys fall
		// through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_hui_task"), -46, 80, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_hui_progress"), -46, 130, -6710887, false);
		// The progress value is a plain string from the procedure, drawn without translation at x
		// 24 on the same row (130) as its heading.
		guiGraphics.m_280056_(this.f_96547_, DisplayRankProgressProcedure.execute(entity), 24, 130, -1, false);
		// Each procedure is called again for every line, so one frame runs it several times. Rows
		// 20 to 50 hold the description and rows 90 and 100 hold the task. If two procedures
		// return true together, their lines are drawn over each other on the same rows.
		if (DisplayRankQ1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_to_become_member_of_gotei_13_yo"), -46, 20, -1, false);
		if (DisplayRankQ1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_to_become_strong_enough_try_to"), -46, 30, -1, false);
		if (DisplayRankQ1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_reiatsu_level_15"), -46, 40, -1, false);
		if (DisplayRankQ1Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_reach_reiryoku_level_15"), -46, 90, -1, false);
		// The Q2 group uses four description rows (20 to 50) and one task row at 90.
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_those_who_once_swore_to_protect"), -46, 20, -1, false);
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_society_once_now_become_traitor"), -46, 30, -1, false);
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_find_them_defeat_and_collect_th"), -46, 40, -1, false);
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_badge"), -46, 50, -1, false);
		if (DisplayRankQ2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_collect_30_broken_shinigami_bad"), -46, 90, -1, false);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_you_are_getting_stronger_now"), -46, 20, -1, false);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_to_collect_their_mask"), -46, 30, -1, false);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_defeat_them_and_bring_their_mask"), -46, 40, -1, false);
		if (DisplayRankQ3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_collect_25_broken_gillian_mask"), -46, 90, -1, false);
		// The Q4 group writes its two task lines to rows 100 and 90, in that order of calls; only
		// the rows decide where they appear.
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_shinigami_who_are_able_to_reach"), -46, 20, -1, false);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_state_they_can_now_become"), -46, 30, -1, false);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_but_youll_need_recomendation_fr"), -46, 40, -1, false);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_other_lieutenant"), -46, 50, -1, false);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_collect_10_rec_paper_lieutena"), -46, 100, -1, false);
		if (DisplayRankQ4Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_awaken_shikai"), -46, 90, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_you_are_now_able_to_challenge_fo"), -46, 20, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_challenge_captain_rank_to_do_th"), -46, 30, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_defeat_other_captains_dan_colle"), -46, 40, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_recommendation_paper_from_them"), -46, 50, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_awaken_bankai"), -46, 90, -1, false);
		if (DisplayRankQ5Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_collect_10_rec_paper_captain"), -46, 100, -1, false);
		// The Q6 group's task row at 90 uses the label_empty key, so its task line is whatever
		// that translation holds.
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_the_only_ranks_for_the_strongest"), -46, 20, -1, false);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_the_strongest"), -46, 30, -1, false);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_captain_and_bring_his_broken_sw"), -46, 40, -1, false);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_as_prove"), -46, 50, -1, false);
		if (DisplayRankQ6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.label_empty"), -46, 90, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first, and the button positions below read f_97735_ and
		// f_97736_ after it has run. If m_7856_ runs again, the put calls replace the stored
		// widgets under the same keys.
		super.m_7856_();
		// The six text buttons form a column at x+162 (x+161 for index 4), 70x20 each, from y-23
		// down to y+122. Clicking one sends its index (0 to 5) to the server and then calls
		// handleButtonAction with the same arguments on this side.
		button_empty = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ - 23, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(0, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		// Keys follow the pattern "button:" plus the field name, and each is bound to the widget
		// that was just built.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 6, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty1"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(1, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 36, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty2"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(2, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 64, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty3"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(3, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new PlainTextButton(this.f_97735_ + 161, this.f_97736_ + 93, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty4"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(4, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = new PlainTextButton(this.f_97735_ + 162, this.f_97736_ + 122, 70, 20, Component.m_237115_("gui.alrorix.gui_quincy_rank_q.button_empty5"), e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(5, x, y, z));
			GUIQuincyRankQButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// The ImageButton takes a 60x20 area from a 60x40 texture starting at u 0, v 0, with a
		// vertical step of 20 for its second state. It sends index 6 only when
		// DisplayButtonSubmitProcedure returns true at the moment of the click.
		imagebutton_b_sub = new ImageButton(this.f_97735_ + 94, this.f_97736_ + 140, 60, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_b_sub.png"), 60, 40, e -> {
			if (DisplayButtonSubmitProcedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new GUIQuincyRankQButtonMessage(6, x, y, z));
				GUIQuincyRankQButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			// Drawing is skipped while the procedure returns false, which hides the button. The
			// click handler checks the same procedure again, because a hidden button would
			// otherwise still send index 6 when clicked.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayButtonSubmitProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// The submit button is stored and added like the text buttons, so it takes part in input
		// even while it is not drawn.
		guistate.put("button:imagebutton_b_sub", imagebutton_b_sub);
		this.m_142416_(imagebutton_b_sub);
	}
}
