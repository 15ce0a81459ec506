/*
 * Exercises the path choice and the Shinigami and Quincy rank-up screens the way a player would.
 * Each test presses the menu key, clicks buttons looked up by name in a menu's static guistate
 * map, or right-clicks an officer. It then checks the art the next frame draws, the chat, the
 * player variables and item counts. The private helpers chain into the tests: chooseClass walks
 * both selectors to a trait screen; shinigami and setVars seed variables before
 * openPlayerRankScreen opens the rank screen from the server; give puts items in the inventory
 * first. The rank checks read the seeded values, so in every test seeding comes before the screen
 * is opened.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.gui.ClassSelectorScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerRankQScreen;
import alrorix.deephantom15.com.client.gui.GUIQuincyRankQScreen;
import alrorix.deephantom15.com.client.gui.SelectorShinigamiScreen;
import alrorix.deephantom15.com.client.gui.TraitSelector2Screen;
import alrorix.deephantom15.com.entity.QuincyOfficerEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.ClassSelectorMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerRankQMenu;
import alrorix.deephantom15.com.world.inventory.GUIQuincyRankQMenu;
import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;
import alrorix.deephantom15.com.world.inventory.SelectorHollowMenu;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;
import alrorix.deephantom15.com.world.inventory.TraitSelector1Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector5Menu;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

class PathChoiceTest extends InGame {
	/**
	 * Fixed chat prefix that a refused tier prints before the first requirement it names; tests
	 * append that requirement, e.g. LIMIT + "Reiatsu 2000+" when rank and level pass but Reiatsu
	 * does not.
	 */
	private static final String LIMIT = "\u00A74\u00A7lReq : \u00A7r\u00A74\u25BA ";

	/** The screen art of this name is in the next frame. */
	private boolean shows(String texture) {
		// Renders a new frame on every call, so two calls in one assertion check two frames. The
		// space after ".png" keeps "npath_shin" from also matching a longer file name that starts
		// the same way.
		return mc.renderFrame().drawn.stream().anyMatch(s -> s.startsWith("blit alrorix:textures/screens/" + texture + ".png "));
	}

	private void click(Map<String, Object> guistate, String button, String thenShows) {
		// Clicks and asserts as one step, with a message naming both the button and the expected
		// art, so a failure in the long click chains below shows which step went wrong.
		clickButton(guistate, button);
		assertTrue(shows(thenShows), button + " then " + thenShows);
	}

	/** Presses the menu key, selects this many paths past Shinigami, then this many classes past Swordsman. */
	private void chooseClass(int pathsOn, int classesOn) {
		// selectors.get(i) is the page on screen when the i-th next is clicked, so pathsOn 0, 1 or
		// 2 ends on Shinigami, Hollow or Quincy; Fullbring is not in the list and 3 would throw.
		// Class clicks start from Swordsman, so chooseClass(2, 4) selects Quincy and then passes
		// Berserker, Brawler and Spellmaster to reach Hunter.
		tapKey("key.alrorix.open_menu");
		List<Map<String, Object>> selectors = List.of(SelectorShinigamiMenu.guistate, SelectorHollowMenu.guistate, SelectorQuincyMenu.guistate);
		for (int i = 0; i < pathsOn; i++)
			clickButton(selectors.get(i), "imagebutton_icon_next");
		clickButton(selectors.get(pathsOn), "imagebutton_button_select");
		for (int i = 0; i < classesOn; i++)
			clickButton(ClassSelectorMenu.guistate, "imagebutton_icon_next");
		clickButton(ClassSelectorMenu.guistate, "imagebutton_b_select");
		// The trait selector replaces the class selector only on the second tick after selecting,
		// as the base-stats test shows, so fewer ticks would leave the class selector on screen.
		mc.tick(2);
	}

	/** The host opens the Shinigami rank-up screen from the server, as an officer would. */
	private void openPlayerRankScreen() {
		// Opening from the server thread sends the screen to the client as an officer's
		// interaction does, instead of building it on the client alone. The server menu reads a
		// buffer written from the same player value that openScreen's third argument carries to
		// the client, so both sides of the menu start from the same data.
		onServer(() -> NetworkHooks.openScreen(player(), new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("GUIPlayerRankQ");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				return new GUIPlayerRankQMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(p.m_20183_()));
			}
		}, player().m_20183_()));
	}

	private void shinigami(Consumer<AlrorixModVariables.PlayerVariables> more) {
		// Starts from rank 1 with a maximum level of 100 and the path already chosen. more runs
		// last inside the same update, so a test's own values replace these, as player_rank = 2
		// does in the submit tests.
		setVars(v -> {
			v.ba_path_type = "Shinigami";
			v.ba_path_selected = true;
			v.player_rank = 1;
			v.stat_maxLevel = 100;
			more.accept(v);
		});
	}

	private void give(Item item, int count) {
		// The stack is added on the server, where the rank-up takes items; the tick lets the
		// change settle before the test counts it.
		onServer(() -> player().m_150109_().m_36054_(new ItemStack(item, count)));
		mc.tick();
	}

	private void rightClick(QuincyOfficerEntity officer) {
		// Uses the main hand, as a player's right-click would. What opens depends on the officer's
		// checks against the seeded variables, such as quest_number.
		mc.f_91072_.m_105226_(mc.f_91074_, officer, InteractionHand.MAIN_HAND);
	}

	// ---- The jobs ----

	@Test
	void theMenuKeyShowsTheShinigamiPathSelectorWhoseNextAndPreviousStepThroughTheFourPaths() {
		tapKey("key.alrorix.open_menu");
		assertInstanceOf(SelectorShinigamiScreen.class, mc.f_91080_);
		assertTrue(shows("npath_shin"));
		// Next cycles Shinigami, Hollow, Quincy, Fullbring and back, and previous runs the
		// reverse. Each click goes to the guistate of the page currently shown, because each path
		// page is its own menu with its own buttons.
		click(SelectorShinigamiMenu.guistate, "imagebutton_icon_next", "npath_holl");
		click(SelectorHollowMenu.guistate, "imagebutton_icon_next", "npath_quin");
		click(SelectorQuincyMenu.guistate, "imagebutton_icon_next", "npath_full");
		click(SelectorFullbringMenu.guistate, "imagebutton_icon_next", "npath_shin");
		click(SelectorShinigamiMenu.guistate, "imagebutton_icon_prev", "npath_full");
		click(SelectorFullbringMenu.guistate, "imagebutton_icon_prev", "npath_quin");
		click(SelectorQuincyMenu.guistate, "imagebutton_icon_prev", "npath_holl");
		click(SelectorHollowMenu.guistate, "imagebutton_icon_prev", "npath_shin");
	}

	@Test
	void selectingShinigamiShowsTheClassSelectorThatStepsThroughTheFiveClassesWithTheirArtAndClanBadge() {
		tapKey("key.alrorix.open_menu");
		clickButton(SelectorShinigamiMenu.guistate, "imagebutton_button_select");
		// The class selector opens on Swordsman with the melee clan badge.
		assertTrue(shows("swordsman_class_selector") && shows("shinigami_melee_clan"));
		// Each pair is the class art and the clan badge shown after one more next. The fifth next
		// comes back to Swordsman, so the cycle has five classes.
		String[][] classes = {{"berserker", "melee"}, {"brawler", "melee"}, {"spellmaster", "spirit"}, {"hunter", "spirit"}, {"swordsman", "melee"}};
		for (String[] c : classes) {
			click(ClassSelectorMenu.guistate, "imagebutton_icon_next", c[0] + "_class_selector");
			assertTrue(shows("shinigami_" + c[1] + "_clan"), c[0]);
		}
		click(ClassSelectorMenu.guistate, "imagebutton_icon_prev", "hunter_class_selector");
		// One previous from Swordsman lands on Hunter and the melee badge is no longer drawn, so
		// the badge follows the class shown.
		assertTrue(shows("shinigami_spirit_clan") && !shows("shinigami_melee_clan"));
	}

	@Test
	void selectingAClassShowsItsTraitSelectorTwoTicksLaterWithTheBaseStatsSet() {
		tapKey("key.alrorix.open_menu");
		clickButton(SelectorShinigamiMenu.guistate, "imagebutton_button_select");
		clickButton(ClassSelectorMenu.guistate, "imagebutton_icon_next");
		clickButton(ClassSelectorMenu.guistate, "imagebutton_b_select");
		// One next from Swordsman is Berserker. After one tick the class selector is still shown;
		// only the second tick brings the trait selector, which is why chooseClass ticks twice.
		mc.tick();
		assertInstanceOf(ClassSelectorScreen.class, mc.f_91080_);
		mc.tick();
		assertInstanceOf(TraitSelector2Screen.class, mc.f_91080_);
		// Selection writes the class's base stats at once and echoes them to chat, here Strength
		// 15 for Berserker.
		assertEquals("Berserker", vars(mc.f_91074_).stat_class);
		assertEquals(15, vars(mc.f_91074_).stat_strength);
		assertTrue(chat().contains("\u00A7a\u2727Strength : 15"), chat().toString());
	}

	@Test
	void pickingATraitStartsTheShinigamiPath() {
		chooseClass(0, 0);
		clickButton(TraitSelector1Menu.guistate, "imagebutton_t_swordmaster");
		mc.tick();
		assertNull(mc.f_91080_);
		AlrorixModVariables.PlayerVariables v = vars(mc.f_91074_);
		// One trait click sets the trait, rank, soul weapon and first quest title together, and
		// closes the screen.
		assertEquals(List.of("Swordmaster", "Trainee", "Asauchi", "\u00A7l\u56DEShinigami Rookie I"), List.of(v.stat_trait, v.stat_rank, v.soul_weapon, v.quest_title));
		assertEquals(10, v.bonus_trait_sword);
		assertTrue(v.ba_path_selected && v.player_rank == 1 && v.quest_number == 1);
		assertTrue(chat().contains("\u00A7a\u00A7lPlayer Clan : " + v.player_clan), chat().toString());
		// The expected current maximum is derived from whatever stat_maxLevel the pick produced,
		// so the check holds for any positive value; a maximum of 100 gives 15.
		assertTrue(chat().contains("\u00A7a\u2727Max Reiryoku Level : " + (int) v.stat_maxLevel) && v.stat_maxLevel > 0, chat().toString());
		assertEquals(Math.ceil(v.stat_maxLevel * 0.15), v.stat_currentMaxLevel);
		// The Shinigami starter kit holds exactly one of each item.
		for (Item item : List.of(AlrorixModItems.SHINIGAMI_BADGE_0.get(), AlrorixModItems.SHINIGAMI_SET_CHESTPLATE.get(), AlrorixModItems.SHINIGAMI_SET_LEGGINGS.get(), AlrorixModItems.SHINIGAMI_SET_BOOTS.get()))
			assertEquals(1, count(item), item.toString());
	}

	@Test
	void pickingATraitStartsTheQuincyPath() {
		// Two nexts reach Quincy and four nexts from Swordsman reach Hunter, whose traits are on
		// TraitSelector5, the same trait page the Hollow Hunter gets below.
		chooseClass(2, 4);
		clickButton(TraitSelector5Menu.guistate, "imagebutton_t_critically");
		mc.tick();
		assertNull(mc.f_91080_);
		AlrorixModVariables.PlayerVariables v = vars(mc.f_91074_);
		assertEquals(List.of("Critically", "Rookie", "HolyWeapon", "\u00A7l\u56DEThe King Soldier I"), List.of(v.stat_trait, v.stat_rank, v.soul_weapon, v.quest_title));
		assertTrue(v.ba_path_selected && v.player_rank == 1 && v.quest_number == 1);
		assertTrue(chat().contains("\u00A7a\u00A7lPlayer Clan : " + v.player_clan) && v.stat_maxLevel > 0, chat().toString());
		// The Quincy starter kit, again one of each.
		for (Item item : List.of(AlrorixModItems.SOUL_CUTTER_HILT.get(), AlrorixModItems.QUINCY_CROSS_1.get(), AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get(), AlrorixModItems.QUINCY_ARMOR_LEGGINGS.get(), AlrorixModItems.QUINCY_ARMOR_BOOTS.get()))
			assertEquals(1, count(item), item.toString());
	}

	@Test
	void aTierTheShinigamiDoesNotQualifyForClosesTheScreenWithItsRequirement() {
		// The tier without a number shows the 5th Seat art and its level-15 label and leaves the
		// screen open; only the numbered tiers close it when refused.
		shinigami(v -> {});
		openPlayerRankScreen();
		click(GUIPlayerRankQMenu.guistate, "button_empty", "n_gui_5th");
		assertInstanceOf(GUIPlayerRankQScreen.class, mc.f_91080_);
		assertTrue(texts(mc.renderFrame()).contains("gui.alrorix.gui_player_rank_q.label_reach_reiryoku_level_15"));
		String[] ranks = {"5th Seat", "4th Seat", "3rd Seat", "Lieutenant", "Captain"};
		// A tier asks for the rank of the tier before it: button_empty1 is the 4th Seat tier
		// (n_gui_4th in the submit test) and asks for 5th Seat. At rank 1 every numbered tier
		// fails the rank check, so each closes the screen and names ranks[tier - 1].
		for (int tier = 1; tier <= 5; tier++) {
			openPlayerRankScreen();
			clickButton(GUIPlayerRankQMenu.guistate, "button_empty" + tier);
			assertNull(mc.f_91080_);
			assertEquals(LIMIT + "Rank " + ranks[tier - 1] + "+", lastChat());
		}
	}

	@Test
	void submittingATierWhoseItemsAreInTheInventoryTakesThemAndRaisesTheRank() {
		// Rank 2 and 2000 Reiatsu pass the 4th Seat tier's checks. 30 badges is exactly enough,
		// since the next test gives 29 and is refused.
		shinigami(v -> {
			v.player_rank = 2;
			v.stat_currentReiatsu = 2000;
		});
		give(AlrorixModItems.SHINIGAMI_BADGE.get(), 30);
		openPlayerRankScreen();
		click(GUIPlayerRankQMenu.guistate, "button_empty1", "n_gui_4th");
		// The submit art is drawn for a tier open to submit, unlike a tier already reached.
		assertTrue(shows("atlas/imagebutton_b_sub"));
		clickButton(GUIPlayerRankQMenu.guistate, "imagebutton_b_sub");
		mc.tick();
		assertNull(mc.f_91080_);
		// All 30 badges are taken and one rare essence is paid; rank 3 is named 4th Seat, with the
		// current maximum level set to 35.
		assertEquals(0, count(AlrorixModItems.SHINIGAMI_BADGE.get()));
		assertEquals(1, count(AlrorixModItems.ESSENCE_RARE.get()));
		assertEquals(3, vars(mc.f_91074_).player_rank);
		assertEquals("4th Seat", vars(mc.f_91074_).stat_rank);
		assertEquals(35, vars(mc.f_91074_).stat_currentMaxLevel);
		assertTrue(chat().contains("\u00A7aRank UP : 4th Seat"), chat().toString());
	}

	@Test
	void submittingATierWithoutItsItemsSaysWhatIsMissing() {
		shinigami(v -> {
			v.player_rank = 2;
			v.stat_currentReiatsu = 2000;
		});
		give(AlrorixModItems.SHINIGAMI_BADGE.get(), 29);
		openPlayerRankScreen();
		clickButton(GUIPlayerRankQMenu.guistate, "button_empty1");
		clickButton(GUIPlayerRankQMenu.guistate, "imagebutton_b_sub");
		mc.tick();
		// Refusal closes the screen and leaves items and rank untouched. The rank is read on the
		// server, where a rank-up would be applied.
		assertNull(mc.f_91080_);
		assertEquals("\u00A74\u00A7lDon't have enough item's quest", lastChat());
		assertEquals(29, count(AlrorixModItems.SHINIGAMI_BADGE.get()));
		assertEquals(2, onServer(() -> vars(player()).player_rank));
	}

	@Test
	void theQuincyOfficerOpensTheQuincyRankUpScreen() {
		setVars(v -> {
			// quest_number 5 is the least the officer accepts, since quest 4 is turned away below;
			// level 15 meets the first Quincy tier.
			v.ba_path_type = "Quincy";
			v.player_rank = 1;
			v.quest_number = 5;
			v.stat_level = 15;
			v.stat_maxLevel = 100;
		});
		QuincyOfficerEntity officer = spawn(AlrorixModEntities.QUINCY_OFFICER.get(), 1);
		rightClick(officer);
		assertInstanceOf(GUIQuincyRankQScreen.class, mc.f_91080_);
		assertTrue(shows("q_gui_5th"));
		// A numbered tier at rank 1 is refused with the previous rank, Soldat, just as on the
		// Shinigami screen.
		clickButton(GUIQuincyRankQMenu.guistate, "button_empty1");
		assertNull(mc.f_91080_);
		assertEquals(LIMIT + "Rank Soldat+", lastChat());
		// The refusal closed the screen, so the officer is clicked again. The reopened screen
		// shows the first tier, and submitting it makes the player a Soldat and pays three common
		// essences.
		rightClick(officer);
		clickButton(GUIQuincyRankQMenu.guistate, "imagebutton_b_sub");
		mc.tick();
		assertEquals("Soldat", vars(mc.f_91074_).stat_rank);
		assertEquals(3, count(AlrorixModItems.ESSENCE_COMMON.get()));
		assertTrue(chat().contains("\u00A7aRank UP : Soldat"), chat().toString());
	}

	// ---- The rules these rest on ----

	@Test
	void aHollowPathGetsOnlyItsTraitAndKeepsTheClassForTheNextChoice() {
		tapKey("key.alrorix.open_menu");
		// One next reaches Hollow, and one previous from Swordsman reaches Hunter. No clan badge
		// is drawn on this path.
		clickButton(SelectorShinigamiMenu.guistate, "imagebutton_icon_next");
		clickButton(SelectorHollowMenu.guistate, "imagebutton_button_select");
		click(ClassSelectorMenu.guistate, "imagebutton_icon_prev", "hunter_class_selector");
		assertFalse(shows("shinigami_melee_clan") || shows("shinigami_spirit_clan"));
		clickButton(ClassSelectorMenu.guistate, "imagebutton_b_select");
		mc.tick(2);
		clickButton(TraitSelector5Menu.guistate, "imagebutton_t_headhunter");
		mc.tick();
		AlrorixModVariables.PlayerVariables v = vars(mc.f_91074_);
		assertEquals("Headhunter", v.stat_trait);
		// The Hollow trait sets no path, rank, clan or quest and gives no items, checked on every
		// main inventory stack.
		assertFalse(v.ba_path_selected);
		// quest_number is compared as 0.0 because List.equals compares with Double.equals, where
		// an int 0 would not match.
		assertEquals(List.of("", "", 0.0), List.of(v.stat_rank, v.player_clan, v.quest_number));
		assertTrue(mc.f_91074_.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
		// Reopening the Shinigami path keeps Hunter as the class and now shows its spirit clan
		// badge.
		tapKey("key.alrorix.open_menu");
		clickButton(SelectorShinigamiMenu.guistate, "imagebutton_button_select");
		assertTrue(shows("hunter_class_selector") && shows("shinigami_spirit_clan"));
	}

	@Test
	void aTierChecksTheRankThenTheLevelThenTheReiatsuAndNamesTheFirstMissing() {
		shinigami(v -> {
			// Rank 2 passes, level 24 is one short of 25, and Reiatsu is left unset.
			v.player_rank = 2;
			v.stat_level = 24;
			v.stat_currentMaxLevel = 25;
		});
		openPlayerRankScreen();
		clickButton(GUIPlayerRankQMenu.guistate, "button_empty1");
		assertNull(mc.f_91080_);
		assertEquals(LIMIT + "Reiryoku \u00A74\u00A7lLv 25+", lastChat());
		// With the level raised to 25, the next check, Reiatsu, is named instead. Both refusals
		// leave quest_guiNum at 0.
		setVars(v -> v.stat_level = 25);
		openPlayerRankScreen();
		clickButton(GUIPlayerRankQMenu.guistate, "button_empty1");
		assertEquals(LIMIT + "Reiatsu 2000+", lastChat());
		assertEquals(0, onServer(() -> vars(player()).quest_guiNum));
	}

	@Test
	void aTierAlreadyReachedReadsCompleteAndOffersNoSubmit() {
		shinigami(v -> {
			// Rank 3 is already past the 4th Seat tier, so it reads Complete even with the badges
			// and Reiatsu present.
			v.player_rank = 3;
			v.stat_currentReiatsu = 2000;
		});
		give(AlrorixModItems.SHINIGAMI_BADGE.get(), 30);
		openPlayerRankScreen();
		clickButton(GUIPlayerRankQMenu.guistate, "button_empty1");
		assertTrue(texts(mc.renderFrame()).contains("\u00A7a\u25BAComplete"));
		assertFalse(shows("atlas/imagebutton_b_sub"));
		// The submit button is clicked though it is not drawn; it takes nothing and changes no
		// rank.
		clickButton(GUIPlayerRankQMenu.guistate, "imagebutton_b_sub");
		mc.tick();
		assertEquals(30, count(AlrorixModItems.SHINIGAMI_BADGE.get()));
		assertEquals(3, onServer(() -> vars(player()).player_rank));
	}

	@Test
	void theFirstTierAsksForReiryokuLevel15InsteadOfItems() {
		// Level 14 is one below the first tier's 15.
		shinigami(v -> v.stat_level = 14);
		openPlayerRankScreen();
		clickButton(GUIPlayerRankQMenu.guistate, "button_empty");
		assertTrue(texts(mc.renderFrame()).contains("\u00A74\u25BANot Complete"));
		// Submitting the unmet first tier closes the screen and names the level in a message of
		// its own, not one with the LIMIT prefix.
		clickButton(GUIPlayerRankQMenu.guistate, "imagebutton_b_sub");
		assertNull(mc.f_91080_);
		assertEquals("\u00A74\u00A7lReq Reiryoku level 15+", lastChat());
		assertEquals(1, onServer(() -> vars(player()).player_rank));
	}

	@Test
	void theQuincyOfficerTurnsAwayAPlayerBeforeMainQuest5() {
		// At quest 4 the officer opens nothing, names the quest to finish first, and selects no
		// tier.
		setVars(v -> v.quest_number = 4);
		rightClick(spawn(AlrorixModEntities.QUINCY_OFFICER.get(), 1));
		assertNull(mc.f_91080_);
		assertEquals("\u00A74Completed Main Quest 4 : The King Soldier IV first", lastChat());
		assertEquals(0, onServer(() -> vars(player()).quest_guiNum));
	}
}
