/*
 * Checks the main-quest page opened from the home page, and the quest HUD. Tests seed quest state
 * with setVars and run an MQuest procedure on the server so it writes the quest's lines from that
 * state. They then open the page, click complete, hide or pin, and read back server variables,
 * item counts, chat, and the text drawn on the page or HUD. Rewards held in variables are seen on
 * the server at once, while item counts are read after a tick.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.gui.GUIMenuQuestScreen;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.procedures.MQuest1Procedure;
import alrorix.deephantom15.com.procedures.MQuest12Procedure;
import alrorix.deephantom15.com.procedures.MQuest3Procedure;
import alrorix.deephantom15.com.world.inventory.GUIMenuHomeMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuQuestMenu;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class QuestTest extends InGame {
	/** A Shinigami at quest 1 with the badge, and a weapon equipped when complete; MQuest1 writes the quest's lines. */
	private void atQuest1(boolean complete) {
		// trigger_item holding the badge ticks the badge line and first_weapon decides the
		// Zanpakuto line, so complete alone chooses between a finished and an unfinished quest 1.
		setVars(v -> {
			v.ba_path_selected = true;
			v.ba_path_type = "Shinigami";
			v.quest_number = 1;
			v.trigger_item = new ItemStack(AlrorixModItems.SHINIGAMI_BADGE_0.get());
			v.first_weapon = complete;
		});
		// Runs after setVars so the lines it writes reflect the seeded state.
		onServer(() -> MQuest1Procedure.execute(player()));
	}

	/** The menu key opens the home page; its quest button opens the quest page. */
	private void openQuestPage() {
		openHome();
		clickButton(GUIMenuHomeMenu.guistate, "imagebutton_buttonmenu_quest");
		assertInstanceOf(GUIMenuQuestScreen.class, mc.f_91080_);
	}

	@Test
	void completingQuest1PaysItsRewardsAndShowsQuest2() {
		atQuest1(true);
		openQuestPage();
		GuiGraphics frame = mc.renderFrame();
		// The complete art appears only when every line is ticked; the unfinished test asserts its
		// absence.
		assertTrue(frame.drawn.stream().anyMatch(d -> d.contains("imagebutton_buttonmenu_complete.png")), frame.drawn.toString());
		List<String> page = texts(frame);
		assertTrue(page.containsAll(List.of("\u00A7l\u00A7l\u56DEShinigami Rookie I", "As Shinigami Rookie, you need to learn the ",
				"\u25C6Equip Shinigami Badge : \u00A7a\u2714", "\u25C6Equip Zanpakuto : \u00A7a\u2714", "\u00A7a\u25BAComplete")), page.toString());
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_complete_l");
		// Reiryoku and Soul Coins, 150 and 1500, are paid at the click; the common essence is
		// counted after the next tick.
		assertEquals(150, onServer(() -> vars(player()).stat_exp));
		assertEquals(1500, onServer(() -> vars(player()).stat_soulCoin));
		mc.tick();
		assertEquals(1, count(AlrorixModItems.ESSENCE_COMMON.get()));
		assertTrue(chat().containsAll(List.of("\u00A76\u56DEQuest Rewards :", "\u00A7a+150 Reiryoku ", "\u00A7a+1500Soul Coins")), chat().toString());
		assertFalse(chat().contains("Quest are not complete"), chat().toString());
		// Completing also advances to quest 2 and rewrites the page, whose soul burial count
		// starts at 0 of 10.
		page = texts(mc.renderFrame());
		assertTrue(page.containsAll(List.of("\u00A7l\u00A7l\u56DEShinigami Rookie II", "Next task is to do a konsho or \"soul burial\"",
				"\u25C6Perform Soul Burial : \u00A74\u2718", "\u27270/10", "\u00A74\u25BANot Complete")), page.toString());
	}

	@Test
	void anUnfinishedQuestIsNotCompletedAndPaysNothing() {
		atQuest1(false);
		openQuestPage();
		assertFalse(mc.renderFrame().drawn.stream().anyMatch(d -> d.contains("imagebutton_buttonmenu_complete.png")));
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_complete_l");
		assertTrue(chat().contains("Quest are not complete"), chat().toString());
		assertFalse(chat().contains("\u00A76\u56DEQuest Rewards :"), chat().toString());
		assertEquals(1, onServer(() -> vars(player()).quest_number));
		assertEquals(0, onServer(() -> vars(player()).stat_exp));
		assertEquals(0, onServer(() -> vars(player()).stat_soulCoin));
		assertEquals(0, count(AlrorixModItems.ESSENCE_COMMON.get()));
	}

	@Test
	void hideAndShowToggleTheQuestHud() {
		atQuest1(true);
		openQuestPage();
		// The hide button toggles. After the first click the HUD, seen once the page is closed,
		// shows the quest lines; after the second it no longer does.
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_hide");
		escape();
		List<String> hud = texts(mc.renderFrame());
		assertTrue(hud.containsAll(List.of("\u00A7l\u00A7l\u56DEShinigami Rookie I", "\u25C6Equip Shinigami Badge : \u00A7a\u2714", "\u00A7a\u25BAComplete")), hud.toString());
		openQuestPage();
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_hide");
		escape();
		hud = texts(mc.renderFrame());
		assertFalse(hud.contains("\u25C6Equip Shinigami Badge : \u00A7a\u2714"), hud.toString());
	}

	@Test
	void pinRefreshesTheHudCopyOfTheQuest() {
		setVars(v -> {
			v.ba_path_selected = true;
			v.gui_questHUD = true;
			v.quest_title = "\u00A7l\u56DEShinigami Rookie I";
			v.quest_line1 = "\u25C6Equip Shinigami Badge : \u00A7a\u2714";
		});
		// Setting the variables alone draws nothing on the HUD, even with gui_questHUD on. Pin
		// copies the quest into the HUD under a Main Quest header.
		assertFalse(texts(mc.renderFrame()).contains("\u25C6Equip Shinigami Badge : \u00A7a\u2714"));
		openQuestPage();
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_pin");
		escape();
		List<String> hud = texts(mc.renderFrame());
		assertTrue(hud.containsAll(List.of("\u00A7lMain Quest", "\u00A7l\u00A7l\u56DEShinigami Rookie I", "\u25C6Equip Shinigami Badge : \u00A7a\u2714")), hud.toString());
	}

	// ---- ButtonComplete: one click completes one quest ----

	@Test
	void completingAQuestDoesNotAlsoCompleteTheNextOne() {
		setVars(v -> {
			v.ba_path_selected = true;
			v.ba_path_type = "Shinigami";
			v.quest_number = 3;
			v.mastery_kendo = 5;
			v.mastery_kido = 5;
			v.stat_level = 10;
			v.stat_currentReiatsu = 1000;
		});
		onServer(() -> MQuest3Procedure.execute(player()));
		openQuestPage();
		// quest_line4 reads Complete, so quest 4's requirements are met too, yet one click must
		// stop at quest 4: exp holds a single payout and no Reishi drink is given.
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_complete_l");
		assertEquals(4, onServer(() -> vars(player()).quest_number));
		assertEquals(250, onServer(() -> vars(player()).stat_exp));
		assertEquals(0, count(AlrorixModItems.REISHI_DRINK.get()));
		assertEquals("\u00A7a\u25BAComplete", vars(mc.f_91074_).quest_line4, "quest 4 is ready for its own click");
	}

	@Test
	void theLastQuestEndsTheQuestLineAndHidesTheHud() {
		setVars(v -> {
			v.ba_path_selected = true;
			v.ba_path_type = "Shinigami";
			v.quest_number = 12;
			v.stage3_unlock = true;
			v.gui_questHUD = true;
		});
		onServer(() -> MQuest12Procedure.execute(player()));
		openQuestPage();
		// The second click comes after the last quest and must not report an incomplete quest. Exp
		// ends at 1500, and the HUD, on before, is hidden afterward.
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_complete_l");
		clickButton(GUIMenuQuestMenu.guistate, "imagebutton_buttonmenu_complete_l");
		assertEquals(1500, onServer(() -> vars(player()).stat_exp));
		assertTrue(chat().contains("\u00A76\u56DEComplete Main Quest"), chat().toString());
		assertFalse(chat().contains("Quest are not complete"), chat().toString());
		escape();
		assertFalse(texts(mc.renderFrame()).contains("\u00A7lQuest"), "the HUD is hidden");
	}
}
