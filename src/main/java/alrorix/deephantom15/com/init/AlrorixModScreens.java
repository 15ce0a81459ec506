/*
 * Binds each menu type from AlrorixModMenus to the constructor of its client screen, so the client
 * knows which screen to show when one of those menus is opened. The work runs during client setup
 * on the mod bus and is queued with enqueueWork. Each binding reads its menu type with get(),
 * which needs the menu registry to have fired already. Twenty-two menu types are bound here,
 * matching the twenty-two entries in AlrorixModMenus one for one.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.gui.ClassSelectorScreen;
import alrorix.deephantom15.com.client.gui.GUIAccessoriesScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuHomeScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuPathScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuQuestScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillFistScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillMainScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillSpellsScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuSkillSwordScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuStatsScreen;
import alrorix.deephantom15.com.client.gui.GUIMenuTypeScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerRankQScreen;
import alrorix.deephantom15.com.client.gui.GUIQuincyRankQScreen;
import alrorix.deephantom15.com.client.gui.SelectorFullbringScreen;
import alrorix.deephantom15.com.client.gui.SelectorHollowScreen;
import alrorix.deephantom15.com.client.gui.SelectorQuincyScreen;
import alrorix.deephantom15.com.client.gui.SelectorShinigamiScreen;
import alrorix.deephantom15.com.client.gui.TraitSelector1Screen;
import alrorix.deephantom15.com.client.gui.TraitSelector2Screen;
import alrorix.deephantom15.com.client.gui.TraitSelector3Screen;
import alrorix.deephantom15.com.client.gui.TraitSelector4Screen;
import alrorix.deephantom15.com.client.gui.TraitSelector5Screen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only, because the screen classes exist only on the client and a dedicated server must not
 * load them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the bindings onto the main thread after the parallel setup stage, so
		// the screen table is not filled from several threads at once.
		event.enqueueWork(() -> {
			// By client setup the registry entries are filled, so get() returns the menu type
			// instead of throwing; each call pairs that type with a screen constructor reference.
			MenuScreens.m_96206_(AlrorixModMenus.CLASS_SELECTOR.get(), ClassSelectorScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_ACCESSORIES.get(), GUIAccessoriesScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_HOME.get(), GUIMenuHomeScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_PATH.get(), GUIMenuPathScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_QUEST.get(), GUIMenuQuestScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_SKILL_FIST.get(), GUIMenuSkillFistScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_SKILL_MAIN.get(), GUIMenuSkillMainScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_SKILL_SPELLS.get(), GUIMenuSkillSpellsScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_SKILL_SWORD.get(), GUIMenuSkillSwordScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_STATS.get(), GUIMenuStatsScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_MENU_TYPE.get(), GUIMenuTypeScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_RANK_Q.get(), GUIPlayerRankQScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_QUINCY_RANK_Q.get(), GUIQuincyRankQScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_FULLBRING.get(), SelectorFullbringScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_HOLLOW.get(), SelectorHollowScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_QUINCY.get(), SelectorQuincyScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_SHINIGAMI.get(), SelectorShinigamiScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.TRAIT_SELECTOR_1.get(), TraitSelector1Screen::new);
			MenuScreens.m_96206_(AlrorixModMenus.TRAIT_SELECTOR_2.get(), TraitSelector2Screen::new);
			MenuScreens.m_96206_(AlrorixModMenus.TRAIT_SELECTOR_3.get(), TraitSelector3Screen::new);
			MenuScreens.m_96206_(AlrorixModMenus.TRAIT_SELECTOR_4.get(), TraitSelector4Screen::new);
			// This is the last binding; any menu added to AlrorixModMenus needs a matching line
			// here too.
			MenuScreens.m_96206_(AlrorixModMenus.TRAIT_SELECTOR_5.get(), TraitSelector5Screen::new);
		});
	}
}
