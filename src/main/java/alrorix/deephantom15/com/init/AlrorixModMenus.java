/*
 * Declares the mod's menu types as deferred registry entries under AlrorixMod.MODID, one per menu
 * class and twenty-two in all. Each entry's supplier wraps the menu class's constructor with
 * IForgeMenuType.create, so the client can build the menu from the window id, the player inventory
 * and the extra data buffer the server sends when it opens the menu. Nothing is built when the
 * class loads: the suppliers run only when REGISTRY fires during registration, and
 * AlrorixModScreens later reads these entries with get() to attach a screen to each type.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.world.inventory.ClassSelectorMenu;
import alrorix.deephantom15.com.world.inventory.GUIAccessoriesMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuHomeMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuPathMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuQuestMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillFistMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillMainMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSpellsMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuSkillSwordMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuStatsMenu;
import alrorix.deephantom15.com.world.inventory.GUIMenuTypeMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerRankQMenu;
import alrorix.deephantom15.com.world.inventory.GUIQuincyRankQMenu;
import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;
import alrorix.deephantom15.com.world.inventory.SelectorHollowMenu;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;
import alrorix.deephantom15.com.world.inventory.TraitSelector1Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector2Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector3Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector4Menu;
import alrorix.deephantom15.com.world.inventory.TraitSelector5Menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlrorixModMenus {
	/**
	 * REGISTRY must be attached to the mod event bus before registration starts; until then every
	 * RegistryObject below is empty, and calling get() on one throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, AlrorixMod.MODID);
	/**
	 * The registry path, here class_selector, is joined with the mod id to form the menu type's
	 * id; paths must be unique within this register, because a repeated name is rejected as soon
	 * as it is registered.
	 */
	public static final RegistryObject<MenuType<ClassSelectorMenu>> CLASS_SELECTOR = REGISTRY.register("class_selector", () -> IForgeMenuType.create(ClassSelectorMenu::new));
	/**
	 * GUIAccessoriesMenu::new and the other constructor references must fit the factory shape
	 * IForgeMenuType.create expects: a window id, the player's inventory and a FriendlyByteBuf; a
	 * constructor with any other shape would not compile here.
	 */
	public static final RegistryObject<MenuType<GUIAccessoriesMenu>> GUI_ACCESSORIES = REGISTRY.register("gui_accessories", () -> IForgeMenuType.create(GUIAccessoriesMenu::new));
	/**
	 * Field names and registry paths are kept in step by hand, for example GUI_MENU_HOME with
	 * gui_menu_home; renaming only the path changes the stored id while code keeps using the same
	 * field.
	 */
	public static final RegistryObject<MenuType<GUIMenuHomeMenu>> GUI_MENU_HOME = REGISTRY.register("gui_menu_home", () -> IForgeMenuType.create(GUIMenuHomeMenu::new));
	public static final RegistryObject<MenuType<GUIMenuPathMenu>> GUI_MENU_PATH = REGISTRY.register("gui_menu_path", () -> IForgeMenuType.create(GUIMenuPathMenu::new));
	public static final RegistryObject<MenuType<GUIMenuQuestMenu>> GUI_MENU_QUEST = REGISTRY.register("gui_menu_quest", () -> IForgeMenuType.create(GUIMenuQuestMenu::new));
	public static final RegistryObject<MenuType<GUIMenuSkillFistMenu>> GUI_MENU_SKILL_FIST = REGISTRY.register("gui_menu_skill_fist", () -> IForgeMenuType.create(GUIMenuSkillFistMenu::new));
	public static final RegistryObject<MenuType<GUIMenuSkillMainMenu>> GUI_MENU_SKILL_MAIN = REGISTRY.register("gui_menu_skill_main", () -> IForgeMenuType.create(GUIMenuSkillMainMenu::new));
	public static final RegistryObject<MenuType<GUIMenuSkillSpellsMenu>> GUI_MENU_SKILL_SPELLS = REGISTRY.register("gui_menu_skill_spells", () -> IForgeMenuType.create(GUIMenuSkillSpellsMenu::new));
	public static final RegistryObject<MenuType<GUIMenuSkillSwordMenu>> GUI_MENU_SKILL_SWORD = REGISTRY.register("gui_menu_skill_sword", () -> IForgeMenuType.create(GUIMenuSkillSwordMenu::new));
	public static final RegistryObject<MenuType<GUIMenuStatsMenu>> GUI_MENU_STATS = REGISTRY.register("gui_menu_stats", () -> IForgeMenuType.create(GUIMenuStatsMenu::new));
	public static final RegistryObject<MenuType<GUIMenuTypeMenu>> GUI_MENU_TYPE = REGISTRY.register("gui_menu_type", () -> IForgeMenuType.create(GUIMenuTypeMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerRankQMenu>> GUI_PLAYER_RANK_Q = REGISTRY.register("gui_player_rank_q", () -> IForgeMenuType.create(GUIPlayerRankQMenu::new));
	public static final RegistryObject<MenuType<GUIQuincyRankQMenu>> GUI_QUINCY_RANK_Q = REGISTRY.register("gui_quincy_rank_q", () -> IForgeMenuType.create(GUIQuincyRankQMenu::new));
	/**
	 * The four selector entries and the five trait selector entries below use the same pattern;
	 * adding a menu means one more line here plus a matching screen binding in AlrorixModScreens.
	 */
	public static final RegistryObject<MenuType<SelectorFullbringMenu>> SELECTOR_FULLBRING = REGISTRY.register("selector_fullbring", () -> IForgeMenuType.create(SelectorFullbringMenu::new));
	public static final RegistryObject<MenuType<SelectorHollowMenu>> SELECTOR_HOLLOW = REGISTRY.register("selector_hollow", () -> IForgeMenuType.create(SelectorHollowMenu::new));
	public static final RegistryObject<MenuType<SelectorQuincyMenu>> SELECTOR_QUINCY = REGISTRY.register("selector_quincy", () -> IForgeMenuType.create(SelectorQuincyMenu::new));
	public static final RegistryObject<MenuType<SelectorShinigamiMenu>> SELECTOR_SHINIGAMI = REGISTRY.register("selector_shinigami", () -> IForgeMenuType.create(SelectorShinigamiMenu::new));
	/**
	 * The trait selectors are five distinct types, trait_selector_1 to trait_selector_5, each
	 * built from its own menu class rather than one shared type.
	 */
	public static final RegistryObject<MenuType<TraitSelector1Menu>> TRAIT_SELECTOR_1 = REGISTRY.register("trait_selector_1", () -> IForgeMenuType.create(TraitSelector1Menu::new));
	public static final RegistryObject<MenuType<TraitSelector2Menu>> TRAIT_SELECTOR_2 = REGISTRY.register("trait_selector_2", () -> IForgeMenuType.create(TraitSelector2Menu::new));
	public static final RegistryObject<MenuType<TraitSelector3Menu>> TRAIT_SELECTOR_3 = REGISTRY.register("trait_selector_3", () -> IForgeMenuType.create(TraitSelector3Menu::new));
	public static final RegistryObject<MenuType<TraitSelector4Menu>> TRAIT_SELECTOR_4 = REGISTRY.register("trait_selector_4", () -> IForgeMenuType.create(TraitSelector4Menu::new));
	public static final RegistryObject<MenuType<TraitSelector5Menu>> TRAIT_SELECTOR_5 = REGISTRY.register("trait_selector_5", () -> IForgeMenuType.create(TraitSelector5Menu::new));
}
