/*
 * Drives the four skill pages reached from the home page: tabs move between them, five slot
 * buttons clear skill slots, and skill buttons equip the skill their label names into the first
 * empty slot. openSkillPages seeds a Shinigami and ticks once so the labels exist. labelIn finds a
 * button's label by locating a text draw entry inside the button's bounds. slots reads the five
 * labels shown and serverSlots the five stored fields, so tests check both what is shown and what
 * is stored.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import alrorix.deephantom15.com.client.gui.GUIMenuHomeScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillFistScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillMainScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillSpellsScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillSwordScreen;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.GUIMenuHomeMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillFistMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillMainMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSpellsMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSwordMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

import org.junit.jupiter.api.Test;

class SkillPagesTest extends InGame {
	private static final Map<String, Object> MAIN = GUIMenuSkillMainMenu.guistate, SWORD = GUIMenuSkillSwordMenu.guistate,
			FIST = GUIMenuSkillFistMenu.guistate, SPELLS = GUIMenuSkillSpellsMenu.guistate;
	/** The pages in the order main, sword, fist, spells, and the tab and screen that lead from each to the next. */
	private static final List<Map<String, Object>> PAGES = List.of(MAIN, SWORD, FIST, SPELLS);
	/**
	 * TABS.get(i) leads from PAGES.get(i) to PAGES.get(i + 1), which shows SCREENS.get(i). Both
	 * lists are one shorter than PAGES, since the walk stops at the last page.
	 */
	private static final List<String> TABS = List.of("buttonmenu_sword", "buttonmenu_fist", "buttonmenu_spells");
	private static final List<Class<?>> SCREENS = List.of(GUIMenuSkillSwordScreen.class, GUIMenuSkillFistScreen.class, GUIMenuSkillSpellsScreen.class);
	/**
	 * EMPTY is both a free slot's stored value and its label. EQUIPED is the chat line for
	 * equipping a skill already in a slot.
	 */
	private static final String EMPTY = "Empty", EQUIPED = "Already Equiped";

	/** A Shinigami player in this state opens the home page and clicks its skills button. */
	private void openSkillPages(Consumer<AlrorixModVariables.PlayerVariables> state) {
		setVars(v -> {
			v.ba_path_type = "Shinigami";
			state.accept(v);
		});
		// A player tick (DisplayZanpakuto) writes the skill labels the pages show.
		mc.tick();
		openHome();
		clickButton(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_skills");
		assertInstanceOf(GUIMenuSkillMainScreen.class, mc.f_91080_);
	}

	private static AbstractWidget button(Map<String, Object> guistate, String name) {
		// Yields null when the page has no button of that name, so callers check containsKey first
		// where a name may be absent.
		return (AbstractWidget) guistate.get("button:imagebutton_" + name);
	}

	/** Clicks a tab in its middle, where a player aims: the 48-wide tabs stand 40 apart, so their edges overlap. */
	private void tab(Map<String, Object> guistate, String name, Class<?> page) {
		AbstractWidget tab = button(guistate, name);
		// With tabs at x = 100 and x = 140, the first spans 100 to 147 and the second 140 to 187.
		// The middle of the first, 124, lies outside the second, while a point such as 145 is in
		// both.
		mc.click(tab.m_252754_() + tab.m_5711_() / 2, tab.m_252907_() + tab.m_93694_() / 2);
		assertInstanceOf(page, mc.f_91080_, name);
	}

	private void click(Map<String, Object> guistate, String name) {
		clickButton(guistate, "imagebutton_" + name);
	}

	/** The text the frame drew inside a button. */
	private static String labelIn(GuiGraphics frame, AbstractWidget button) {
		for (String entry : frame.drawn) {
			if (!entry.startsWith("text "))
				continue;
			// The coordinates after the last quote-and-" at " are split on commas or spaces, and
			// the first two are read as x and y; using lastIndexOf keeps that marker inside a
			// label from shifting them. The first text whose start falls within the button's width
			// and height wins: text at (55, 26) over a button at (50, 20) sits 5 right and 6 down.
			String[] at = entry.substring(entry.lastIndexOf("\" at ") + 5).split("[, ]");
			int x = Integer.parseInt(at[0]) - button.m_252754_(), y = Integer.parseInt(at[1]) - button.m_252907_();
			if (x >= 0 && x < button.m_5711_() && y >= 0 && y < button.m_93694_())
				return entry.substring(entry.indexOf('"') + 1, entry.lastIndexOf("\" at "));
		}
		// Returns null when no text starts inside the button.
		return null;
	}

	/** The five slot labels the open page shows. */
	private List<String> slots(Map<String, Object> guistate) {
		GuiGraphics frame = mc.renderFrame();
		// The slot buttons are button_empty, then button_empty1 to button_empty4; the first has no
		// number, so the list is in slot order 1 to 5.
		List<String> shown = new ArrayList<>();
		for (String n : List.of("", "1", "2", "3", "4"))
			shown.add(labelIn(frame, button(guistate, "button_empty" + n)));
		return shown;
	}

	private List<String> serverSlots() {
		// Read on the server, which holds the slots the equip and clear buttons change.
		return onServer(() -> {
			AlrorixModVariables.PlayerVariables v = vars(player());
			return List.of(v.skillSlot_1, v.skillSlot_2, v.skillSlot_3, v.skillSlot_4, v.skillSlot_5);
		});
	}

	private static void fill(AlrorixModVariables.PlayerVariables v, String... names) {
		// Needs at least five names; extra names are ignored and fewer throw.
		v.skillSlot_1 = names[0];
		v.skillSlot_2 = names[1];
		v.skillSlot_3 = names[2];
		v.skillSlot_4 = names[3];
		v.skillSlot_5 = names[4];
	}

	private int alreadyEquipedCount() {
		// Counts chat lines exactly equal to EQUIPED, not lines that contain it.
		return Collections.frequency(chat(), EQUIPED);
	}

	@Test
	void theTabsSwitchBetweenTheFourPagesAndHome() {
		openSkillPages(v -> {
		});
		// The twelve tab clicks below cover every ordered pair of the four pages once.
		tab(MAIN, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		tab(SWORD, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		tab(FIST, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		tab(SPELLS, "buttonmenu_main", GUIMenuSkillMainScreen.class);
		tab(MAIN, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		tab(FIST, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		tab(SWORD, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		tab(SPELLS, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		tab(SWORD, "buttonmenu_main", GUIMenuSkillMainScreen.class);
		tab(MAIN, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		tab(SPELLS, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		tab(FIST, "buttonmenu_main", GUIMenuSkillMainScreen.class);
		// The player's open menu is checked too, not only the screen.
		assertInstanceOf(GUIMenuSkillMainMenu.class, player().f_36096_);
		// Home from each page, and back through the home page's skills button.
		tab(MAIN, "buttonmenu_home", GUIMenuHomeScreen.class);
		tab(GUIMenuHomeMenu.guistate, "buttonmenu_skills", GUIMenuSkillMainScreen.class);
		tab(MAIN, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		tab(SWORD, "buttonmenu_home", GUIMenuHomeScreen.class);
		tab(GUIMenuHomeMenu.guistate, "buttonmenu_skills", GUIMenuSkillMainScreen.class);
		tab(MAIN, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		tab(FIST, "buttonmenu_home", GUIMenuHomeScreen.class);
		tab(GUIMenuHomeMenu.guistate, "buttonmenu_skills", GUIMenuSkillMainScreen.class);
		tab(MAIN, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		tab(SPELLS, "buttonmenu_home", GUIMenuHomeScreen.class);
		assertInstanceOf(GUIMenuHomeMenu.class, player().f_36096_);
	}

	@Test
	void eachPageShowsTheSlotsTheMasteryAndTheSkillsUnlockedByIt() {
		openSkillPages(v -> {
			v.zanpakuto_type = "Benihime";
			v.mastery_kendo = 10;
			v.mastery_kedonExp = 12;
			v.mastery_hakuda = 20;
			v.mastery_kido = 15;
			v.skillSlot_2 = "Stab";
		});
		List<String> slots = List.of(EMPTY, "Stab", EMPTY, EMPTY, EMPTY);
		// The first twelve texts are the Shikai header, five Shikai labels, the Bankai header and
		// five Bankai labels; Benihime fills three Shikai and two Bankai labels.
		assertEquals(List.of("Shikai", "§aCrimsonScream", "§aCrimsonShield", "§aCrimsonSlash", "§aEmpty", "§aEmpty", "Bankai", "§aCrimsonCleave", "§aCrimsonBlood", "§aEmpty", "§aEmpty",
				"§aEmpty"), texts(mc.renderFrame()).subList(0, 12));
		assertEquals(slots, slots(MAIN));
		tab(MAIN, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		List<String> texts = texts(mc.renderFrame());
		// Unlocked skills carry one two-character prefix, and locked ones another, followed by the
		// mastery needed: at kendo 10, SlashBarrage[15] is still locked.
		assertEquals(List.of("§fStrongSlash", "§fStab", "§fSpinSlash", "§8SlashBarrage[15]", "§8FlashCut[20]", "§8Ryodan[40]"), texts.subList(0, 6));
		// Texts 12 and 13 are the mastery and its experience out of 1000.
		assertEquals(List.of("10", "Exp :12/1000"), texts.subList(12, 14));
		assertEquals(slots, slots(SWORD));
		tab(SWORD, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		texts = texts(mc.renderFrame());
		assertEquals(List.of("§fIronPalm", "§fSandbagBeat", "§fGroundPunch", "§8Ikkotsu[25]", "§8Grab[30]", "§8Sokotsu[40]"), texts.subList(0, 6));
		assertEquals("20", texts.get(12));
		assertEquals(slots, slots(FIST));
		tab(FIST, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		texts = texts(mc.renderFrame());
		assertEquals(List.of("§fSenkaimon", "§fHainawa", "§fByakurai", "§fShakkaho", "§8Hyapporankan[20]", "§8Okasen[30]"), texts.subList(0, 6));
		assertEquals("15", texts.get(12));
		// Cero is locked by the Visard unlock rather than by a mastery number.
		assertEquals(List.of("§8Hiryu[40]", "§8Kurohitsugi[45]", "§8Senju Taiho[50]", "§8Goryutenmetsu[60]", "§8Cero[Visard]"), texts.subList(15, 20));
		assertEquals(slots, slots(SPELLS));
	}

	@Test
	void aShikaiABankaiAKendoAHakudaAndAKidoGoIntoTheFirstEmptySlots() {
		openSkillPages(v -> {
			v.zanpakuto_type = "Benihime";
			v.mastery_kendo = 5;
			v.mastery_hakuda = 5;
		});
		// buttonskill is the first Shikai and buttonskill5 the first Bankai. Each equip takes the
		// first empty slot, so five clicks over four pages fill slots 1 to 5 in click order.
		click(MAIN, "buttonskill");
		click(MAIN, "buttonskill5");
		tab(MAIN, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		click(SWORD, "buttonskill");
		tab(SWORD, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		click(FIST, "buttonskill");
		tab(FIST, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		click(SPELLS, "buttonskill");
		List<String> equipped = List.of("CrimsonScream", "CrimsonCleave", "StrongSlash", "IronPalm", "Senkaimon");
		assertEquals(equipped, slots(SPELLS));
		assertEquals(equipped, serverSlots());
	}

	@Test
	void aLockedSkillIsRefusedUntilItsMasteryIsReached() {
		openSkillPages(v -> v.mastery_hakuda = 9);
		tab(MAIN, "buttonmenu_fist", GUIMenuSkillFistScreen.class);
		// Mastery 9 is one short of SandbagBeat's 10; the refused click fills no slot and prints
		// no chat.
		assertEquals("§8SandbagBeat[10]", labelIn(mc.renderFrame(), button(FIST, "buttonskill1")));
		click(FIST, "buttonskill1");
		mc.tick();
		assertEquals(List.of(EMPTY, EMPTY, EMPTY, EMPTY, EMPTY), slots(FIST));
		assertEquals(List.of(), chat());
		setVars(v -> v.mastery_hakuda = 10);
		// The tick lets the player update run on the new mastery, as openSkillPages does for the
		// first labels.
		mc.tick();
		click(FIST, "buttonskill1");
		assertEquals(List.of("SandbagBeat", EMPTY, EMPTY, EMPTY, EMPTY), slots(FIST));
	}

	@Test
	void aSixthSkillIntoFiveFullSlotsChangesNothing() {
		List<String> full = List.of("CrimsonScream", "CrimsonCleave", "StrongSlash", "IronPalm", "Senkaimon");
		openSkillPages(v -> {
			v.mastery_kido = 5;
			fill(v, full.toArray(new String[0]));
		});
		tab(MAIN, "buttonmenu_spells", GUIMenuSkillSpellsScreen.class);
		// With every slot filled, the click neither replaces a slot nor prints anything.
		click(SPELLS, "buttonskill1");
		mc.tick();
		assertEquals(full, slots(SPELLS));
		assertEquals(full, serverSlots());
		assertEquals(List.of(), chat());
	}

	@Test
	void aClearedSlotTakesTheNextSkill() {
		openSkillPages(v -> {
			v.mastery_kendo = 5;
			fill(v, "CrimsonScream", "Stab", "IronPalm", EMPTY, EMPTY);
		});
		tab(MAIN, "buttonmenu_sword", GUIMenuSkillSwordScreen.class);
		// button_empty1 clears slot 2, so the next equip goes there, ahead of the free slots 4 and
		// 5.
		click(SWORD, "button_empty1");
		click(SWORD, "buttonskill");
		assertEquals(List.of("CrimsonScream", "StrongSlash", "IronPalm", EMPTY, EMPTY), slots(SWORD));
	}

	// ---- The rules the jobs rest on ----

	@Test
	void eachSlotButtonOfEachPageClearsItsOwnSlot() {
		String[] full = { "A", "B", "C", "D", "E" };
		openSkillPages(v -> {
		});
		for (int page = 0; page < PAGES.size(); page++) {
			if (page > 0)
				tab(PAGES.get(page - 1), TABS.get(page - 1), SCREENS.get(page - 1));
			// Slots are refilled per page but not between slot clicks, so clears accumulate: after
			// the button for slot 3 the expected list is Empty, Empty, Empty, D, E.
			setVars(v -> fill(v, full));
			for (int slot = 0; slot < 5; slot++) {
				click(PAGES.get(page), "button_empty" + (slot == 0 ? "" : slot));
				List<String> expected = new ArrayList<>(List.of(full));
				for (int cleared = 0; cleared <= slot; cleared++)
					expected.set(cleared, EMPTY);
				assertEquals(expected, serverSlots(), "page " + page + " slot button " + slot);
			}
		}
	}

	@Test
	void eachSkillButtonEquipsTheSkillItsLabelNamesOnceOnly() {
		openSkillPages(v -> {
			// These masteries and the Visard unlock leave every skill button unlocked, so each
			// label names a skill the click can equip.
			v.zanpakuto_type = "KatenKyokotsu";
			v.mastery_kendo = 40;
			v.mastery_hakuda = 40;
			v.mastery_kido = 60;
			v.visored_unlock = true;
		});
		List<String> equipped = new ArrayList<>();
		for (int page = 0; page < PAGES.size(); page++) {
			if (page > 0)
				tab(PAGES.get(page - 1), TABS.get(page - 1), SCREENS.get(page - 1));
			Map<String, Object> guistate = PAGES.get(page);
			// Buttons are visited as buttonskill, buttonskill1 and onward until a name is missing,
			// so each page supplies its own count.
			for (int n = 0; guistate.containsKey("button:imagebutton_buttonskill" + (n == 0 ? "" : n)); n++) {
				String name = "buttonskill" + (n == 0 ? "" : n);
				// The label is read before clicking; substring(2) strips its two-character prefix
				// to give the stored name.
				String label = labelIn(mc.renderFrame(), button(guistate, name));
				// The second click of the same skill must leave it only in slot 1 and add one
				// EQUIPED line. Buttons labelled Empty equip nothing and print nothing, which the
				// count subtracts.
				click(guistate, name);
				click(guistate, name);
				mc.tick();
				assertEquals(List.of(label.substring(2), EMPTY, EMPTY, EMPTY, EMPTY), serverSlots(), name + " " + label);
				equipped.add(label.substring(2));
				assertEquals(equipped.size() - Collections.frequency(equipped, EMPTY), alreadyEquipedCount(), name);
				// Clearing slot 1 readies the page for the next button.
				click(guistate, "button_empty");
			}
		}
		// The labels in button order on each page, with Empty where KatenKyokotsu names no skill.
		assertEquals(List.of("Bushogoma", "Kageoni", "Irooni", "Daruma", EMPTY, "StageAct", EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, //
				"StrongSlash", "Stab", "SpinSlash", "SlashBarrage", "FlashCut", "Ryodan", //
				"IronPalm", "SandbagBeat", "GroundPunch", "Ikkotsu", "Grab", "Sokotsu", //
				"Senkaimon", "Hainawa", "Byakurai", "Shakkaho", "Hyapporankan", "Okasen", "Hiryu", "Kurohitsugi", "Senju Taiho", "Goryutenmetsu", "Cero"), equipped);
	}

	@Test
	void theMainPageHeadersFollowThePathAndSuzumebachiNamesNoSkill() {
		openSkillPages(v -> v.zanpakuto_type = "Suzumebachi");
		List<String> texts = texts(mc.renderFrame());
		// Suzumebachi fills no Shikai or Bankai label.
		assertEquals(List.of("Shikai", "§aEmpty", "§aEmpty", "§aEmpty", "§aEmpty", "§aEmpty", "Bankai", "§aEmpty", "§aEmpty", "§aEmpty", "§aEmpty", "§aEmpty"), texts.subList(0, 12));
		// The two headers follow ba_path_type: Quincy shows its own names, and Hollow shows blank
		// texts.
		setVars(v -> v.ba_path_type = "Quincy");
		texts = texts(mc.renderFrame());
		assertEquals(List.of("Schrift", "Vollstandig"), List.of(texts.get(0), texts.get(6)));
		setVars(v -> v.ba_path_type = "Hollow");
		texts = texts(mc.renderFrame());
		assertEquals(List.of("", ""), List.of(texts.get(0), texts.get(6)));
	}
}
