/*
 * Draws a client-side stats panel for the menu's player: layered window textures, a model of
 * whatever entity DisplayPlayerProcedure returns, fixed translated labels, values the Display
 * procedures work out from the player on every draw, and hover tooltips. The constructor copies
 * the world, block position and player from the menu, and m_7856_ adds a home button whose click
 * sends a message with button id 0 and that position to the server and also runs the same handler
 * locally. m_7286_ paints the backgrounds, m_280003_ writes the text, and m_88315_ adds the model
 * and tooltips, whose hit boxes line up with the text positions once f_97735_ and f_97736_ are
 * added.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIMenuStatsButtonMessage;
import alrorix.deephantom15.com.procedures.DislpayShinigamiProcedure;
import alrorix.deephantom15.com.procedures.DisplayAgilityProcedure;
import alrorix.deephantom15.com.procedures.DisplayDefenseProcedure;
import alrorix.deephantom15.com.procedures.DisplayFlashStepProcedure;
import alrorix.deephantom15.com.procedures.DisplayFullbringerProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerBondProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerClassProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerCurrentReiatsuProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerLevelProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerNameProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerPotentialProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerRankProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerTraitsProcedure;
import alrorix.deephantom15.com.procedures.DisplayQuincyProcedure;
import alrorix.deephantom15.com.procedures.DisplaySoulCoinProcedure;
import alrorix.deephantom15.com.procedures.DisplaySoulWeaponProcedure;
import alrorix.deephantom15.com.procedures.DisplaySpiritProcedure;
import alrorix.deephantom15.com.procedures.DisplayStrengthProcedure;
import alrorix.deephantom15.com.procedures.DisplayVitalityProcedure;
import alrorix.deephantom15.com.procedures.DisplayZanjutsuProcedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuStatsMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIMenuStatsScreen extends AbstractContainerScreen<GUIMenuStatsMenu> {
	/**
	 * Static map owned by GUIMenuStatsMenu and shared by every screen instance; m_7856_ stores the
	 * home button in it under a fixed key so code holding the map can reach the widget.
	 */
	private final static HashMap<String, Object> guistate = GUIMenuStatsMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is never changed here and is sent unchanged in every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Rebuilt on each m_7856_ call, and the new instance replaces the old one in guistate because
	 * the same key is reused.
	 */
	ImageButton imagebutton_buttonmenu_home;

	public GUIMenuStatsScreen(GUIMenuStatsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 142 by 166 size covers only the central area; the textures in m_7286_ reach from 142
		// pixels left of the origin to 285 pixels right of it, so most of the panel is drawn
		// outside this box.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model when the procedure returns null or any non-living
		// entity; drawing it after the parent call puts it over what the parent rendered.
		if (DisplayPlayerProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 71, this.f_97736_ + 127, 45, 0, 0, _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip check uses strict bounds, so a box written as 155 to 255 reacts to x from
		// 156 to 254. These checks run last, so their tooltips cover everything drawn before them.
		// This box matches the bond value drawn at (-97, 162) in m_280003_.
		if (mouseX > this.f_97735_ - 106 && mouseX < this.f_97735_ - 6 && mouseY > this.f_97736_ + 162 && mouseY < this.f_97736_ + 172)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_bond_between_player_and_their_za"), mouseX, mouseY);
		// Covers the soul coin value drawn at (-97, 144) in m_280003_.
		if (mouseX > this.f_97735_ - 106 && mouseX < this.f_97735_ - 6 && mouseY > this.f_97736_ + 144 && mouseY < this.f_97736_ + 154)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_soul_coins"), mouseX, mouseY);
		// Covers the name value drawn at (25, 170) in m_280003_.
		if (mouseX > this.f_97735_ + 25 && mouseX < this.f_97735_ + 115 && mouseY > this.f_97736_ + 170 && mouseY < this.f_97736_ + 180)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_clan_player_name"), mouseX, mouseY);
		// Covers the potential value drawn at (155, 81) in m_280003_.
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 81 && mouseY < this.f_97736_ + 91)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_player_current_potential_when_p"), mouseX, mouseY);
		// The stat rows sit 9 pixels apart, and the strict bounds keep neighbouring boxes from
		// overlapping: this one reacts to y from 10 to 18 above the origin, and the next one from
		// 19 to 27.
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 9 && mouseY < this.f_97736_ + 19)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_vitality_increase_player_healt"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 18 && mouseY < this.f_97736_ + 28)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_strength_increase_player_melee"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 27 && mouseY < this.f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_zanjutsu_increase_player_sword"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 46)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_spirit_increase_spell_skills"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 255 && mouseY > this.f_97736_ + 45 && mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_defense_increase_player_defens"), mouseX, mouseY);
		// This box and the next stop at 254 and use 9-pixel-high ranges, so at y = 63 above the
		// origin neither of them fires.
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 254 && mouseY > this.f_97736_ + 54 && mouseY < this.f_97736_ + 63)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_agility_increase_player_moveme"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 155 && mouseX < this.f_97735_ + 254 && mouseY > this.f_97736_ + 63 && mouseY < this.f_97736_ + 72)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.tooltip_flash_step_amount_of_flash_ste"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint and turns blending on so the textures keep their transparency;
		// blending is switched off again at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 427 by 241 main window starts 142 left of and 36 above the origin, which makes it
		// the panel's outer frame.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_stats.png"), this.f_97735_ - 142, this.f_97736_ - 36, 0, 0, 427, 241, 427, 241);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_small_stats.png"), this.f_97735_ + 146, this.f_97736_ - 9, 0, 0, 108, 108, 108, 108);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_small_race.png"), this.f_97735_ + 146, this.f_97736_ + 108, 0, 0, 108, 72, 108, 72);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_small_name.png"), this.f_97735_ + 11, this.f_97736_ + 153, 0, 0, 117, 36, 117, 36);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/window_big_stats.png"), this.f_97735_ - 115, this.f_97736_ - 9, 0, 0, 108, 189, 108, 189);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Calls m_6915_ on f_96541_.f_91074_ instead of letting the parent handle the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(f_96547_, DisplayStrengthProcedure.execute(entity), 200, 18, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayVitalityProcedure.execute(entity), 200, 9, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplaySpiritProcedure.execute(entity), 200, 36, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayDefenseProcedure.execute(entity), 200, 45, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerNameProcedure.execute(entity), 25, 170, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplaySoulWeaponProcedure.execute(entity), -106, 54, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayAgilityProcedure.execute(entity), 200, 54, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplaySoulCoinProcedure.execute(entity), -97, 144, -6710887, false);
		// Translated labels are built with Component.m_237115_, so what they show depends on the
		// language files for these keys; the keys ending in empty are drawn at the same positions
		// as the values they sit beside.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_reiatsu"), -106, 117, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerCurrentReiatsuProcedure.execute(entity), -97, 126, -6710887, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_soul_bond"), -106, 153, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerBondProcedure.execute(entity), -97, 162, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerLevelProcedure.execute(entity), -97, 90, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerExpProcedure.execute(entity), -97, 108, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerRankProcedure.execute(entity), -106, 36, -6710887, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_soul1"), -106, 45, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_rank"), -106, 27, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_reiryoku_level"), -106, 81, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_reiryoku_exp"), -106, 99, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_ssl"), -106, 90, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty"), -106, 108, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty1"), -106, 126, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty2"), -106, 162, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_soul_coin"), -106, 135, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_str"), 155, 18, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_vit"), 155, 9, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_spr"), 155, 36, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_def"), 155, 27, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_agi"), 155, 54, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty8"), -106, 144, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_class"), -106, 9, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_defense1"), 155, 45, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_flash_step"), 155, 63, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplayZanjutsuProcedure.execute(entity), 200, 27, -6710887, false);
		// The flash step value starts at x 218, to the right of the other stat values at 200,
		// while its label shares x 155 with them.
		guiGraphics.m_280056_(f_96547_, DisplayFlashStepProcedure.execute(entity), 218, 63, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerTraitsProcedure.execute(entity), -106, 72, -6710887, false);
		guiGraphics.m_280056_(f_96547_, DisplayPlayerClassProcedure.execute(entity), -106, 18, -6710887, false);
		// The potential value uses label colour -1, not the value colour, and sits at x 155 inside
		// its tooltip box.
		guiGraphics.m_280056_(f_96547_, DisplayPlayerPotentialProcedure.execute(entity), 155, 81, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_traits"), -106, 63, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_class1"), 155, 126, -1, false);
		// The four race values share x 227 and run 9 pixels apart from y 126, each on the row of
		// its label at x 155.
		guiGraphics.m_280056_(f_96547_, DislpayShinigamiProcedure.execute(entity), 227, 126, -3355444, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_hollow"), 155, 135, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_quincy"), 155, 144, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_hui_fullbringer"), 155, 153, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplayFullbringerProcedure.execute(entity), 227, 153, -3355444, false);
		guiGraphics.m_280056_(f_96547_, DisplayHollowProcedure.execute(entity), 227, 135, -3355444, false);
		guiGraphics.m_280056_(f_96547_, DisplayQuincyProcedure.execute(entity), 227, 144, -3355444, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty3"), 218, 126, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty4"), 218, 135, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty5"), 218, 144, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_menu_stats.label_empty6"), 218, 153, -1, false);
	}

	@Override
	public void m_7856_() {
		// The parent call runs first so the origin used for the button's position is up to date.
		super.m_7856_();
		// Button of 48 by 10 near the panel's lower right. Its 48 by 20 texture holds two
		// 10-pixel-high states stacked, and the offset of 10 selects the lower one on hover.
		imagebutton_buttonmenu_home = new ImageButton(this.f_97735_ + 213, this.f_97736_ + 194, 48, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_buttonmenu_home.png"), 48, 20, e -> {
					// Sends button id 0 and the stored position to the server, then runs the same
					// handler on the client with the client's player, so the action happens on
					// both sides.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIMenuStatsButtonMessage(0, x, y, z));
					GUIMenuStatsButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_buttonmenu_home", imagebutton_buttonmenu_home);
		// Registers the button as a child widget so it is drawn and gets clicks; without this it
		// would exist only in guistate.
		this.m_142416_(imagebutton_buttonmenu_home);
	}
}
