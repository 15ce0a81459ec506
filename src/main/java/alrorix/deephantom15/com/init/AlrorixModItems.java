/*
 * Registers all the mod's items through one DeferredRegister, grouped by role: accessories, bows,
 * quest items, rewards, path starter kits, armour, spell scrolls and the rest. Each entry is a
 * supplier, so no item object is built until Forge fires the item registry event, which comes
 * after blocks exist. Custom behaviour lives in the item classes. Plain entries are bare Item
 * objects with default properties, and armour pieces without their own class are vanilla ArmorItem
 * instances that share one material.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.item.AbaraiGlassesItem;
import alrorix.deephantom15.com.item.BenihimeItem;
import alrorix.deephantom15.com.item.BrokenCrossItem;
import alrorix.deephantom15.com.item.BrokenEmblemItem;
import alrorix.deephantom15.com.item.BrokenSwordShieldItem;
import alrorix.deephantom15.com.item.CaptainArmorSetItem;
import alrorix.deephantom15.com.item.CaptainCloakV1Item;
import alrorix.deephantom15.com.item.CaptainCloakv2Item;
import alrorix.deephantom15.com.item.FlameCloakItem;
import alrorix.deephantom15.com.item.FlowerCloakItem;
import alrorix.deephantom15.com.item.FusionZangetsuItem;
import alrorix.deephantom15.com.item.HolyBow2Item;
import alrorix.deephantom15.com.item.HolyBowItem;
import alrorix.deephantom15.com.item.IchigoWarSetItem;
import alrorix.deephantom15.com.item.IncantationScroll1Item;
import alrorix.deephantom15.com.item.IncantationScroll2Item;
import alrorix.deephantom15.com.item.IncantationScroll3Item;
import alrorix.deephantom15.com.item.IncantationScroll4Item;
import alrorix.deephantom15.com.item.IncantationScrollItem;
import alrorix.deephantom15.com.item.IshidaGlassesItem;
import alrorix.deephantom15.com.item.ItemSandbagsItem;
import alrorix.deephantom15.com.item.KenpachiEyePatchItem;
import alrorix.deephantom15.com.item.KingCloakItem;
import alrorix.deephantom15.com.item.KuchikiScarfItem;
import alrorix.deephantom15.com.item.OetsuShadesItem;
import alrorix.deephantom15.com.item.PrayerBeadsItem;
import alrorix.deephantom15.com.item.ReishiDrinkItem;
import alrorix.deephantom15.com.item.RyujinBankaiItem;
import alrorix.deephantom15.com.item.ShinigamiSetItem;
import alrorix.deephantom15.com.item.SoulCutterItem;
import alrorix.deephantom15.com.item.Squad1CloakItem;
import alrorix.deephantom15.com.item.SuperStarBowItem;
import alrorix.deephantom15.com.item.TrainningDummyItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static fields; other code refers to entries through these constants and calls get() once
 * registration has run.
 */
public class AlrorixModItems {
	/**
	 * Must remain the first field, because the register calls below read it while the class
	 * initialises top to bottom.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AlrorixMod.MODID);
	// Accessories
	public static final RegistryObject<Item> ABARAI_GLASSES = REGISTRY.register("abarai_glasses", () -> new AbaraiGlassesItem());
	/**
	 * Registry names are lowercase with underscores and must be unique within this register; they
	 * become the item ids under MODID.
	 */
	public static final RegistryObject<Item> ISHIDA_GLASSES = REGISTRY.register("ishida_glasses", () -> new IshidaGlassesItem());
	public static final RegistryObject<Item> OETSU_SHADES = REGISTRY.register("oetsu_shades", () -> new OetsuShadesItem());
	public static final RegistryObject<Item> KENPACHI_EYE_PATCH = REGISTRY.register("kenpachi_eye_patch", () -> new KenpachiEyePatchItem());
	public static final RegistryObject<Item> KUCHIKI_SCARF = REGISTRY.register("kuchiki_scarf", () -> new KuchikiScarfItem());
	public static final RegistryObject<Item> PRAYER_BEADS = REGISTRY.register("prayer_beads", () -> new PrayerBeadsItem());
	public static final RegistryObject<Item> FLOWER_CLOAK = REGISTRY.register("flower_cloak", () -> new FlowerCloakItem());
	public static final RegistryObject<Item> SQUAD_1_CLOAK = REGISTRY.register("squad_1_cloak", () -> new Squad1CloakItem());
	/**
	 * Accessory classes set their own properties, so any stack limit or slot behaviour for them is
	 * defined in those classes.
	 */
	public static final RegistryObject<Item> FLAME_CLOAK = REGISTRY.register("flame_cloak", () -> new FlameCloakItem());
	// Arm slot accessory; one per stack like the other accessories.
	public static final RegistryObject<Item> LIEUTENANT_BADGE = REGISTRY.register("lieutenant_badge", () -> new Item(new Item.Properties().m_41487_(1)));
	// Bows
	public static final RegistryObject<Item> HOLY_BOW = REGISTRY.register("holy_bow", () -> new HolyBowItem());
	/**
	 * HOLY_BOW and HOLY_BOW_2 use separate classes, so they can differ in more than their name.
	 */
	public static final RegistryObject<Item> HOLY_BOW_2 = REGISTRY.register("holy_bow_2", () -> new HolyBow2Item());
	public static final RegistryObject<Item> SUPER_STAR_BOW = REGISTRY.register("super_star_bow", () -> new SuperStarBowItem());
	// Quest items; the plain ones stack to 64, enough for the largest count a quest asks (30).
	public static final RegistryObject<Item> BROKEN_CROSS = REGISTRY.register("broken_cross", () -> new BrokenCrossItem());
	/**
	 * Quest items with their own classes; any stack limit for them is set in those classes, not
	 * here.
	 */
	public static final RegistryObject<Item> BROKEN_EMBLEM = REGISTRY.register("broken_emblem", () -> new BrokenEmblemItem());
	public static final RegistryObject<Item> BROKEN_SWORD_SHIELD = REGISTRY.register("broken_sword_shield", () -> new BrokenSwordShieldItem());
	public static final RegistryObject<Item> KING_CLOAK = REGISTRY.register("king_cloak", () -> new KingCloakItem());
	/**
	 * new Item.Properties() leaves the default stack size of 64, which the quest count noted above
	 * relies on.
	 */
	public static final RegistryObject<Item> BROKEN_GILLIAN_MASK = REGISTRY.register("broken_gillian_mask", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BROKEN_SWORD = REGISTRY.register("broken_sword", () -> new Item(new Item.Properties()));
	/**
	 * shinigami_badge is a separate item from shinigami_badge_0 in the starter kit group; both are
	 * plain items.
	 */
	public static final RegistryObject<Item> SHINIGAMI_BADGE = REGISTRY.register("shinigami_badge", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LIEUTENANT_RECOMENDATION = REGISTRY.register("lieutenant_recomendation", () -> new Item(new Item.Properties()));
	/**
	 * The "recomendation" spelling is part of the item id, so changing the string changes the id.
	 */
	public static final RegistryObject<Item> CAPTAIN_RECOMENDATION = REGISTRY.register("captain_recomendation", () -> new Item(new Item.Properties()));
	// Rewards
	public static final RegistryObject<Item> ESSENCE_COMMON = REGISTRY.register("essence_common", () -> new Item(new Item.Properties()));
	/**
	 * Essence items are plain items; their tier shows only in the id.
	 */
	public static final RegistryObject<Item> ESSENCE_RARE = REGISTRY.register("essence_rare", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ESSENCE_BOSS = REGISTRY.register("essence_boss", () -> new Item(new Item.Properties()));
	/**
	 * Small and regular drinks are two instances of the same ReishiDrinkItem class built with no
	 * arguments, so in the shown code they differ only by registry name.
	 */
	public static final RegistryObject<Item> SMALL_REISHI_DRINK = REGISTRY.register("small_reishi_drink", () -> new ReishiDrinkItem());
	public static final RegistryObject<Item> REISHI_DRINK = REGISTRY.register("reishi_drink", () -> new ReishiDrinkItem());
	public static final RegistryObject<Item> YHAWCH_BLOOD = REGISTRY.register("yhawch_blood", () -> new Item(new Item.Properties()));
	// Path starter kits (SelectTrait1..3)
	public static final RegistryObject<Item> ASAUCHI = REGISTRY.register("asauchi", () -> new Item(new Item.Properties()));
	/**
	 * Plain starter-kit items with no behaviour of their own.
	 */
	public static final RegistryObject<Item> SHINIGAMI_BADGE_0 = REGISTRY.register("shinigami_badge_0", () -> new Item(new Item.Properties()));
	/**
	 * The Shinigami set has no helmet; its three pieces are nested classes of ShinigamiSetItem.
	 */
	public static final RegistryObject<Item> SHINIGAMI_SET_CHESTPLATE = REGISTRY.register("shinigami_set_chestplate", () -> new ShinigamiSetItem.Chestplate());
	public static final RegistryObject<Item> SHINIGAMI_SET_LEGGINGS = REGISTRY.register("shinigami_set_leggings", () -> new ShinigamiSetItem.Leggings());
	public static final RegistryObject<Item> SHINIGAMI_SET_BOOTS = REGISTRY.register("shinigami_set_boots", () -> new ShinigamiSetItem.Boots());
	public static final RegistryObject<Item> SOUL_CUTTER_HILT = REGISTRY.register("soul_cutter_hilt", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> QUINCY_CROSS_1 = REGISTRY.register("quincy_cross_1", () -> new Item(new Item.Properties()));
	/**
	 * The Quincy armour has no helmet and uses vanilla ArmorItem with the material constant
	 * f_40455_, the same material all four Ryujin pieces below use.
	 */
	public static final RegistryObject<Item> QUINCY_ARMOR_CHESTPLATE = REGISTRY.register("quincy_armor_chestplate", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> QUINCY_ARMOR_LEGGINGS = REGISTRY.register("quincy_armor_leggings", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> QUINCY_ARMOR_BOOTS = REGISTRY.register("quincy_armor_boots", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.BOOTS, new Item.Properties()));
	// Bankai armour put on by RyujinSwitch
	public static final RegistryObject<Item> RYUJIN_ARMOR_HELMET = REGISTRY.register("ryujin_armor_helmet", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * All four armour slots are covered, and each piece is its own ArmorItem even though the
	 * material is shared.
	 */
	public static final RegistryObject<Item> RYUJIN_ARMOR_CHESTPLATE = REGISTRY.register("ryujin_armor_chestplate", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> RYUJIN_ARMOR_LEGGINGS = REGISTRY.register("ryujin_armor_leggings", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> RYUJIN_ARMOR_BOOTS = REGISTRY.register("ryujin_armor_boots", () -> new ArmorItem(ArmorMaterials.f_40455_, ArmorItem.Type.BOOTS, new Item.Properties()));
	// Spell scrolls (UseScroll)
	public static final RegistryObject<Item> INCANTATION_SCROLL = REGISTRY.register("incantation_scroll", () -> new IncantationScrollItem());
	/**
	 * Each scroll, from the unnumbered base up to 4, has its own class, so its effect is defined
	 * there.
	 */
	public static final RegistryObject<Item> INCANTATION_SCROLL_1 = REGISTRY.register("incantation_scroll_1", () -> new IncantationScroll1Item());
	public static final RegistryObject<Item> INCANTATION_SCROLL_2 = REGISTRY.register("incantation_scroll_2", () -> new IncantationScroll2Item());
	public static final RegistryObject<Item> INCANTATION_SCROLL_3 = REGISTRY.register("incantation_scroll_3", () -> new IncantationScroll3Item());
	public static final RegistryObject<Item> INCANTATION_SCROLL_4 = REGISTRY.register("incantation_scroll_4", () -> new IncantationScroll4Item());
	// Other items, registered under their item-class names
	public static final RegistryObject<Item> ITEM_SANDBAGS = REGISTRY.register("item_sandbags", () -> new ItemSandbagsItem());
	/**
	 * The id keeps the "trainning" spelling that TRAINNING_DUMMY_SUMMON uses in
	 * AlrorixModEntities.
	 */
	public static final RegistryObject<Item> TRAINNING_DUMMY = REGISTRY.register("trainning_dummy", () -> new TrainningDummyItem());
	/**
	 * SOUL_CUTTER is the custom class; SOUL_CUTTER_HILT above is a separate plain item.
	 */
	public static final RegistryObject<Item> SOUL_CUTTER = REGISTRY.register("soul_cutter", () -> new SoulCutterItem());
	public static final RegistryObject<Item> BENIHIME = REGISTRY.register("benihime", () -> new BenihimeItem());
	/**
	 * RYUJIN_BANKAI has its own class, separate from the Ryujin armour pieces registered above.
	 */
	public static final RegistryObject<Item> RYUJIN_BANKAI = REGISTRY.register("ryujin_bankai", () -> new RyujinBankaiItem());
	/**
	 * These armour classes are registered under ids ending in "_chestplate", and that suffix,
	 * along with the "cloakv_2" form, is part of each item id.
	 */
	public static final RegistryObject<Item> CAPTAIN_ARMOR_SET_CHESTPLATE = REGISTRY.register("captain_armor_set_chestplate", () -> new CaptainArmorSetItem());
	public static final RegistryObject<Item> CAPTAIN_CLOAK_V_1_CHESTPLATE = REGISTRY.register("captain_cloak_v_1_chestplate", () -> new CaptainCloakV1Item());
	public static final RegistryObject<Item> CAPTAIN_CLOAKV_2_CHESTPLATE = REGISTRY.register("captain_cloakv_2_chestplate", () -> new CaptainCloakv2Item());
	public static final RegistryObject<Item> FUSION_ZANGETSU_CHESTPLATE = REGISTRY.register("fusion_zangetsu_chestplate", () -> new FusionZangetsuItem());
	public static final RegistryObject<Item> ICHIGO_WAR_SET_CHESTPLATE = REGISTRY.register("ichigo_war_set_chestplate", () -> new IchigoWarSetItem());
	/**
	 * get() runs inside the supplier, when the item registry fires after blocks are registered;
	 * calling it at class load would fail because SS_STONE would not be present yet.
	 */
	public static final RegistryObject<Item> SS_STONE = REGISTRY.register("ss_stone", () -> new BlockItem(AlrorixModBlocks.SS_STONE.get(), new Item.Properties()));
}
