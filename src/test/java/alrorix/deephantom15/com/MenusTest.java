/*
 * Tests the mod's menu screens through the host's keys and clicks. Each test opens a page (mostly
 * the home page via openHome) and moves between pages by clicking buttons that each menu stores in
 * its static guistate map. Drawn frames are read back as texts and as blit file names. Server-side
 * results are checked on the server thread through the player's variables, effects, sounds and
 * open menu. Several tests change variables while a page is open and check that the next frame
 * shows them.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.gui.GUIMenuHomeScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuPathScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuStatsScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuTypeScreen;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.GUIMenuHomeMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuPathMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuStatsMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuTypeMenu;
import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;
import alrorix.deephantom15.com.world.inventory.SelectorHollowMenu;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.Test;

class MenusTest extends InGame {
	/**
	 * Clicks a button and checks which screen is open afterwards; the button name labels a failed
	 * check.
	 */
	private void go(Map<String, Object> guistate, String button, Class<?> screen) {
		clickButton(guistate, button);
		assertInstanceOf(screen, mc.f_91080_, button);
	}

	/**
	 * Answers each blit's file name that contains the part: for an entry ending in
	 * ".../screens/d_power.png" it gives "d_power".
	 */
	private List<String> blits(GuiGraphics frame, String part) {
		List<String> found = new ArrayList<>();
		for (String entry : frame.drawn)
			if (entry.startsWith("blit ") && entry.contains(part))
				found.add(entry.substring(entry.lastIndexOf('/') + 1, entry.indexOf(".png")));
		return found;
	}

	@Test
	void theMenuKeyOpensTheHomeScreenForAPlayerWithAPath() {
		openHome();
		assertInstanceOf(GUIMenuHomeScreen.class, mc.f_91080_);
		assertInstanceOf(GUIMenuHomeMenu.class, player().f_36096_);
		assertEquals(List.of("imagebutton_buttonmenu_stats", "imagebutton_buttonmenu_info", "imagebutton_buttonmenu_skills", "imagebutton_buttonmenu_quest"),
				blits(mc.renderFrame(), "atlas/"));
		escape();
		assertNull(mc.f_91080_);
		// After escape, the server player's open menu is its own base menu again.
		assertEquals(player().f_36095_, player().f_36096_);
	}

	@Test
	void homeOpensStatsPathAndTypeAndEachLeadsBack() {
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_stats", GUIMenuStatsScreen.class);
		go(GUIMenuStatsMenu.guistate, "imagebutton_buttonmenu_home", GUIMenuHomeScreen.class);
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		go(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_type", GUIMenuTypeScreen.class);
		go(GUIMenuTypeMenu.guistate, "imagebutton_buttonmenu_path", GUIMenuPathScreen.class);
		go(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_home", GUIMenuHomeScreen.class);
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		go(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_type", GUIMenuTypeScreen.class);
		go(GUIMenuTypeMenu.guistate, "imagebutton_buttonmenu_home", GUIMenuHomeScreen.class);
		assertInstanceOf(GUIMenuHomeMenu.class, player().f_36096_);
	}

	@Test
	void theStatsPageShowsThePlayersValues() {
		setVars(v -> {
			v.stat_strength = 11;
			v.stat_health = 12;
			v.stat_spirit = 13;
			v.stat_defense = 14;
			v.stat_agility = 15;
			v.player_clan = "\u00A74Kuchiki";
			v.soul_weapon = "Asauchi";
			v.stat_soulCoin = 250;
			v.stat_currentReiatsu = 300;
			v.stat_level = 7;
			v.stat_exp = 40;
			v.stat_maxExp = 90;
			v.stat_rank = "Rookie";
		});
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_stats", GUIMenuStatsScreen.class);
		GuiGraphics frame = mc.renderFrame();
		assertTrue(frame.drawn.stream().anyMatch(entry -> entry.startsWith("entity Dev ")), "the player's preview");
		List<String> texts = texts(frame);
		// Texts in the order the screen draws them; the clan text is followed by the player's
		// name, "Dev".
		assertEquals(List.of("11", "12", "13", "14", "\u00A74Kuchiki Dev", "\u25C6 Asauchi", "15", "250"), texts.subList(0, 8));
		// Indexes 8, 10 and 11 hold texts this test does not set.
		assertEquals(List.of("300", "7", "40/90", "\u25C6 Rookie"), List.of(texts.get(9), texts.get(12), texts.get(13), texts.get(14)));
	}

	/** The race column's marks in the order Shinigami, Fullbringer, Hollow, Quincy (as the screen draws them). */
	private static List<String> raceColumn(List<String> texts) {
		// The marks sit at fixed offsets after the race label: 1, 5, 6 and 7.
		int at = texts.indexOf("gui.alrorix.gui_menu_stats.label_hui_class1");
		return List.of(texts.get(at + 1), texts.get(at + 5), texts.get(at + 6), texts.get(at + 7));
	}

	@Test
	void theTypePageStepsThroughTheNineTypesWithNextAndPrev() {
		setVars(v -> {
			v.soulType_power = 1;
			v.soulType_speed = 2;
			v.soulType_mind = 3;
			v.soulType_fire = 4;
			v.soulType_poison = 5;
			v.soulType_ice = 6;
			v.soulType_wind = 7;
			v.soulType_dark = 8;
			v.soulType_light = 9;
		});
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		go(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_type", GUIMenuTypeScreen.class);
		assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9"), texts(mc.renderFrame()).subList(0, 9));
		// The first page shown is d_power, so the list ends with 1 + 9 + 2 = 12 entries.
		List<String> shown = new ArrayList<>(blits(mc.renderFrame(), "screens/d_"));
		// Nine nexts go through the other eight types and wrap back to power.
		for (int i = 0; i < 9; i++) {
			clickButton(GUIMenuTypeMenu.guistate, "imagebutton_icon_next");
			shown.addAll(blits(mc.renderFrame(), "screens/d_"));
		}
		// Two prevs from power wrap back to light, then dark.
		for (int i = 0; i < 2; i++) {
			clickButton(GUIMenuTypeMenu.guistate, "imagebutton_icon_prev");
			shown.addAll(blits(mc.renderFrame(), "screens/d_"));
		}
		assertEquals(List.of("d_power", "d_speed", "d_mind", "d_fire", "d_ice", "d_poison", "d_wind", "d_dark", "d_light", "d_power", "d_light", "d_dark"), shown);
	}

	@Test
	void withEnoughEpTheEvolveButtonShowsAndRaisesVisoredMastery() {
		// Shinigami path, visored stage unlocked, mastery 1 and exactly the 100 EP the page shows
		// as needed.
		setVars(v -> {
			v.ba_path_type = "Shinigami";
			v.stage_visored_unlock = true;
			v.visored_mastery = 1;
			v.visored_Exp = 100;
		});
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		GuiGraphics frame = mc.renderFrame();
		assertEquals(List.of("imagebutton_buttonmenu_evo"), blits(frame, "imagebutton_buttonmenu_evo"));
		assertEquals(List.of("1", "100/100"), List.of(texts(frame).get(1), texts(frame).get(3)));
		clickButton(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_evo");
		// Mastery goes up by one and the spent EP goes to 0.
		assertEquals(2, onServer(() -> vars(player()).visored_mastery));
		assertEquals(0, onServer(() -> vars(player()).visored_Exp));
		assertTrue(onServer(() -> player().m_21023_(AlrorixModMobEffects.EFFECT_AWAKEN.get())));
		assertTrue(onServer(() -> player().m_9236_().sounds.toString()).contains("minecraft:block.beacon.power_select"));
		frame = mc.renderFrame();
		// At mastery 2 the page shows 200 as needed, so the button is hidden again.
		assertEquals(List.of("2", "0/200"), List.of(texts(frame).get(1), texts(frame).get(3)));
		assertEquals(List.of(), blits(frame, "imagebutton_buttonmenu_evo"));
	}

	@Test
	void aButtonMessageForAPositionNoLongerLoadedDoesNothing() {
		openHome();
		// Moves the player far away, so the position carried by the button's message is no longer
		// loaded.
		onServer(() -> player().m_6034_(5000, 64, 5000));
		mc.tick();
		clickButton(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_stats");
		assertInstanceOf(GUIMenuHomeScreen.class, mc.f_91080_);
		assertInstanceOf(GUIMenuHomeMenu.class, player().f_36096_);
	}

	@Test
	void eachPathASelectorStoresTicksItsOwnRowOfTheRaceColumn() {
		// Selectors in the order their next buttons lead: Shinigami, then Hollow, then Quincy,
		// then Fullbring.
		List<Map<String, Object>> selectors = List.of(SelectorShinigamiMenu.guistate, SelectorHollowMenu.guistate, SelectorQuincyMenu.guistate);
		List<List<String>> columns = new ArrayList<>();
		// With no path chosen the menu key opens the first selector; path 3 reaches Fullbring
		// after three nexts.
		for (int path = 0; path < 4; path++) {
			tapKey("key.alrorix.open_menu");
			for (int next = 0; next < path; next++)
				clickButton(selectors.get(next), "imagebutton_icon_next");
			clickButton(path == 3 ? SelectorFullbringMenu.guistate : selectors.get(path), "imagebutton_button_select");
			escape();
			openHome();
			go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_stats", GUIMenuStatsScreen.class);
			columns.add(raceColumn(texts(mc.renderFrame())));
			escape();
			// Clears the choice so that the next pass's menu key opens the selector again.
			setVars(v -> v.ba_path_selected = false);
		}
		String yes = "\u00A7a\u2714", no = "\u00A74\u2718";
		// Rows: Shinigami, Fullbringer, Hollow, Quincy.
		assertEquals(List.of(List.of(yes, no, no, no), List.of(no, no, yes, no), List.of(no, no, no, yes), List.of(no, yes, no, no)), columns);
	}

	@Test
	void thePathPageOverlaysTheArtOfEachStageUnlocked() {
		setVars(v -> {
			v.stage2_unlock = true;
			v.stage_fusion_unlock = true;
			v.stage_visored_unlock = true;
		});
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		// Overlays are drawn in this order for the flags set above.
		assertEquals(List.of("path_shinigami_shikai", "path_shinigami_fusion", "path_shinigami_visored"), blits(mc.renderFrame(), "screens/path_"));
		setVars(v -> {
			v.stage2_unlock = false;
			v.stage3_unlock = true;
			v.stage_fusion_unlock = false;
			v.stage_mugetsu_unlock = true;
			v.stage_visored_unlock = false;
		});
		// Changed flags show in the next frame without reopening the page.
		assertEquals(List.of("path_shinigami_bankai", "path_shinigami_mugetsu"), blits(mc.renderFrame(), "screens/path_"));
	}

	@Test
	void evolveStaysHiddenAndRefusedOffTheShinigamiPathWithoutTheVisoredStageAtMasteryThreeOrShortOfEp() {
		openHome();
		go(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_info", GUIMenuPathScreen.class);
		// Each change breaks exactly one condition for evolving: off the Shinigami path, no
		// visored stage, mastery 3, or 99 EP against the 100 needed at mastery 1.
		List<Consumer<AlrorixModVariables.PlayerVariables>> refused = List.of(v -> v.ba_path_type = "Quincy", v -> v.stage_visored_unlock = false, v -> v.visored_mastery = 3, v -> {
			v.visored_mastery = 1;
			v.visored_Exp = 99;
		});
		for (Consumer<AlrorixModVariables.PlayerVariables> change : refused) {
			// A baseline that allows evolving (mastery 0, 500 EP) before the one breaking change.
			setVars(v -> {
				v.ba_path_type = "Shinigami";
				v.stage_visored_unlock = true;
				v.visored_mastery = 0;
				v.visored_Exp = 500;
				change.accept(v);
			});
			// Client values read before the click; the server's values must still match them
			// afterwards.
			double mastery = vars(mc.f_91074_).visored_mastery, exp = vars(mc.f_91074_).visored_Exp;
			assertEquals(List.of(), blits(mc.renderFrame(), "imagebutton_buttonmenu_evo"));
			// Clicking where the hidden button would be must still change nothing on the server.
			clickButton(GUIMenuPathMenu.guistate, "imagebutton_buttonmenu_evo");
			assertEquals(mastery, onServer(() -> vars(player()).visored_mastery));
			assertEquals(exp, onServer(() -> vars(player()).visored_Exp));
		}
	}
}
