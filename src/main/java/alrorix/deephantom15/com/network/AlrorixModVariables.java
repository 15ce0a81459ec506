/*
 * Keeps the mod's per-player game state as a Forge capability on every Player entity, plus one
 * world-wide saved-data record holding a single flag. PlayerVariablesProvider owns one
 * PlayerVariables per player and persists it by forwarding to writeNBT and readNBT. That same NBT
 * compound is what respawn cloning copies and what PlayerVariablesSyncMessage carries. On login,
 * respawn and dimension change the server sends the whole set to that player's client, where the
 * handler overwrites the local copy. The sync packet and the capability type must both be
 * registered during setup before any of this runs.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: one PlayerVariables per player (a capability on both sides, synced from the
 * server to that player's client) and one MapVariables per world.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModVariables {
	/**
	 * Registers the sync packet on the mod's channel, pairing its encoder, its decoding
	 * constructor and its handler. This must have run before syncPlayerVariables sends anything.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Declares PlayerVariables as a capability type to Forge, and PLAYER_VARIABLES_CAPABILITY
	 * resolves only after this registration.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Unlike the outer class, this subscriber names no bus, so it listens on Forge's game event
	 * bus, which is where the player events fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The variables count as loaded once the player has logged in: player_On turns true and the
		 * whole set goes to the client.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// m_5776_ is the client-side check, so the work below happens only on the server's
			// copy of the player.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// If the player has no capability, orElse hands back a fresh default object that
				// is stored nowhere. The flag set below is then lost, and defaults are sent
				// instead.
				PlayerVariables variables = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// Set in the server copy before the sync, so the client receives it as true in the
				// same packet, and it is saved with the player afterwards.
				variables.player_On = true;
				variables.syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// The same full sync after a respawn, so the client matches the server copy that
			// clonePlayer has already filled in.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// A dimension change sends the whole set again, and the server-side values themselves
			// are not touched.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/** The new player entity of a respawn takes every variable of the old one. */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived first so that the capability lookup on it can succeed.
			// Otherwise orElse would supply an empty default, and the new player would start from
			// defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The new entity's set comes from the provider that was freshly attached to it.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through NBT overwrites each field that readNBT handles with the old value,
			// ItemStacks included, and leaves the two objects separate. A field missing from
			// writeNBT or readNBT is not carried over to the new player.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * World-level data kept by the game's saved-data storage under DATA_NAME. On the server, every
	 * caller of get shares one instance.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The key the record is stored under. Changing it makes existing worlds load a fresh
		 * record with the flag set to false.
		 */
		public static final String DATA_NAME = "alrorix_mapvars";
		public boolean config_blockBreak = false;

		/**
		 * Rebuilds the record from its saved tag. A tag without config_blockBreak reads as false,
		 * the same value a new record has.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.config_blockBreak = tag.m_128471_("config_blockBreak");
			return data;
		}

		/**
		 * Writes the flag into the tag the storage passes in and returns that same tag.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("config_blockBreak", config_blockBreak);
			return nbt;
		}

		/**
		 * Shared by every accessor that is not a ServerLevelAccessor. It starts as false, and
		 * nothing in this class copies the server value into it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Any ServerLevelAccessor takes the server path, whatever dimension it belongs to.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Goes from the level to its server and then to one fixed level's data storage, so
				// all dimensions share a single record. The storage loads it through load if a
				// saved copy exists, and otherwise builds one with new.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Filled in by Forge once PlayerVariables is registered. getCapability compares against this
	 * object by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Serves one player's variables to Forge, and also acts as the listener that attaches itself
	 * on Forge's game event bus.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider, on both the server and the client, and each
			// gets its own new set. The resource location is the key Forge stores this capability
			// under.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("alrorix", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps the set this provider owns, so every lookup returns this same
		 * object and changes made through it persist.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * The same instance is returned whatever side is asked for, and any other capability gets
		 * an empty optional.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Forge calls this when the player is saved. It produces the same compound that the sync
		 * and clone paths use.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		/**
		 * Forge calls this on load with the stored tag, and readNBT casts that tag to CompoundTag.
		 */
		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Each field has a default here and must also appear in both writeNBT and readNBT under one
	 * key and one tag type. Saving, respawn cloning and client sync all go through that NBT, so a
	 * field left out of either method is not carried across any of them.
	 */
	public static class PlayerVariables {
		/**
		 * ItemStack.f_41583_ is the shared empty stack, and every stack field starts as it.
		 */
		public ItemStack acc_back = ItemStack.f_41583_;
		public ItemStack acc_body = ItemStack.f_41583_;
		public ItemStack acc_face = ItemStack.f_41583_;
		public boolean acc_hide = false;
		public ItemStack acc_left_arm = ItemStack.f_41583_;
		public ItemStack acc_neck = ItemStack.f_41583_;
		public ItemStack acc_right_arm = ItemStack.f_41583_;
		public boolean ba_path_selected = false;
		public String ba_path_type = "";
		public double bonus_clan_fist_mastery = 0;
		public double bonus_clan_spell_mastery = 0;
		public double bonus_clan_sword_mastery = 0;
		public double bonus_phy_dmg = 0;
		public double bonus_spr_dmg = 0;
		public double bonus_trait_fist = 0;
		public double bonus_trait_spell = 0;
		public double bonus_trait_sword = 0;
		public double bow_skills = 0;
		public double combat_cd = 0;
		public double combat_skillCost = 0;
		public String combat_skillName = "";
		public boolean combat_useSkill = false;
		public boolean display_accessory = false;
		public double double_exp = 0;
		public boolean first_weapon = false;
		public boolean gui_questHUD = false;
		public double james_summon = 0;
		public boolean kazeshini_orb = false;
		public double mastery_hakuda = 0;
		public double mastery_hakudaExp = 0;
		/**
		 * The NBT key uses this exact spelling too, so renaming the field must keep the key in
		 * both methods, or saved values are lost on load.
		 */
		public double mastery_kedonExp = 0;
		public double mastery_kendo = 0;
		public double mastery_kido = 0;
		public double mastery_kidoExp = 0;
		public double player_bondMax = 0;
		public String player_clan = "";
		/**
		 * Set to true on the server at login by the handler above.
		 */
		public boolean player_On = false;
		public double player_rank = 0;
		public boolean playerForm_mugetsu = false;
		public double quest_guiNum = 0;
		public String quest_line1 = "";
		public String quest_line1Display = "";
		public String quest_line2 = "";
		public String quest_line2Display = "";
		public String quest_line3 = "";
		public String quest_line3Display = "";
		public String quest_line4 = "";
		public String quest_line4Display = "";
		public double quest_number = 0;
		public double quest_numberGoal = 0;
		public double quest_numberGoal2 = 0;
		public String quest_title = "";
		public String quest_titleDisplay = "";
		public double quest_type = 0;
		public ItemStack s_body = ItemStack.f_41583_;
		public ItemStack s_boot = ItemStack.f_41583_;
		public ItemStack s_head = ItemStack.f_41583_;
		public ItemStack s_leg = ItemStack.f_41583_;
		public boolean shinigami_bankaiON = false;
		public boolean shinigami_trueZanpakuto = false;
		public boolean shinigami_trueZanpakutoON = false;
		public double skill_charging = 0;
		public boolean skill_chargingON = false;
		public boolean skill_movement = false;
		/**
		 * The five skill slots start as the literal text Empty rather than an empty string.
		 */
		public String skillSlot_1 = "Empty";
		public String skillSlot_2 = "Empty";
		public String skillSlot_3 = "Empty";
		public String skillSlot_4 = "Empty";
		public String skillSlot_5 = "Empty";
		public ItemStack soul_item = ItemStack.f_41583_;
		public ItemStack soul_item2nd = ItemStack.f_41583_;
		public String soul_weapon = "";
		public double soulType_dark = 0;
		public double soulType_fire = 0;
		public double soulType_ice = 0;
		public double soulType_light = 0;
		public double soulType_mind = 0;
		public double soulType_poison = 0;
		public double soulType_power = 0;
		public double soulType_speed = 0;
		public double soulType_wind = 0;
		public boolean stage2_unlock = false;
		public boolean stage3_ON = false;
		public boolean stage3_unlock = false;
		public boolean stage_fusion_ON = false;
		public boolean stage_fusion_unlock = false;
		public boolean stage_mugetsu_unlock = false;
		public boolean stage_visored_ON = false;
		public boolean stage_visored_unlock = false;
		public double stat_agility = 0;
		public String stat_class = "";
		public double stat_currentMaxLevel = 0;
		public double stat_currentReiatsu = 0;
		public double stat_defense = 0;
		public double stat_exp = 0;
		public double stat_expOF = 0;
		public double stat_flash_step = 0;
		public boolean stat_gainExp = false;
		public double stat_health = 0;
		public double stat_level = 0;
		public double stat_maxExp = 0;
		public double stat_maxLevel = 0;
		public double stat_playerBond = 0;
		public String stat_rank = "";
		public double stat_reiatsu = 0;
		public double stat_soulCoin = 0;
		public double stat_spirit = 0;
		public double stat_strength = 0;
		public String stat_trait = "";
		public double stat_zanjutsu = 0;
		public ItemStack trigger_item = ItemStack.f_41583_;
		public double visored_Exp = 0;
		public double visored_mastery = 0;
		public boolean visored_ON = false;
		public String visored_type = "";
		public boolean visored_unlock = false;
		public boolean weapon_mode = false;
		public String zanpakuto_type = "";

		/** Sends the whole set to the entity's client; nothing happens on the client or for a non-player. */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER targets this one player's connection, so other players
			// never receive this player's set.
			if (entity instanceof ServerPlayer serverPlayer)
				AlrorixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new compound that holds every field under its own name. Booleans, doubles and
		 * strings go in as their own tag types, and each ItemStack goes in as a nested compound
		 * written by m_41739_ into a fresh tag.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each stack, empty ones included, is saved into its own new compound, so no two keys
			// share a tag object.
			nbt.m_128365_("acc_back", acc_back.m_41739_(new CompoundTag()));
			nbt.m_128365_("acc_body", acc_body.m_41739_(new CompoundTag()));
			nbt.m_128365_("acc_face", acc_face.m_41739_(new CompoundTag()));
			nbt.m_128379_("acc_hide", acc_hide);
			nbt.m_128365_("acc_left_arm", acc_left_arm.m_41739_(new CompoundTag()));
			nbt.m_128365_("acc_neck", acc_neck.m_41739_(new CompoundTag()));
			nbt.m_128365_("acc_right_arm", acc_right_arm.m_41739_(new CompoundTag()));
			nbt.m_128379_("ba_path_selected", ba_path_selected);
			nbt.m_128359_("ba_path_type", ba_path_type);
			nbt.m_128347_("bonus_clan_fist_mastery", bonus_clan_fist_mastery);
			nbt.m_128347_("bonus_clan_spell_mastery", bonus_clan_spell_mastery);
			nbt.m_128347_("bonus_clan_sword_mastery", bonus_clan_sword_mastery);
			nbt.m_128347_("bonus_phy_dmg", bonus_phy_dmg);
			nbt.m_128347_("bonus_spr_dmg", bonus_spr_dmg);
			nbt.m_128347_("bonus_trait_fist", bonus_trait_fist);
			nbt.m_128347_("bonus_trait_spell", bonus_trait_spell);
			nbt.m_128347_("bonus_trait_sword", bonus_trait_sword);
			nbt.m_128347_("bow_skills", bow_skills);
			nbt.m_128347_("combat_cd", combat_cd);
			nbt.m_128347_("combat_skillCost", combat_skillCost);
			nbt.m_128359_("combat_skillName", combat_skillName);
			nbt.m_128379_("combat_useSkill", combat_useSkill);
			nbt.m_128379_("display_accessory", display_accessory);
			nbt.m_128347_("double_exp", double_exp);
			nbt.m_128379_("first_weapon", first_weapon);
			nbt.m_128379_("gui_questHUD", gui_questHUD);
			nbt.m_128347_("james_summon", james_summon);
			nbt.m_128379_("kazeshini_orb", kazeshini_orb);
			nbt.m_128347_("mastery_hakuda", mastery_hakuda);
			nbt.m_128347_("mastery_hakudaExp", mastery_hakudaExp);
			nbt.m_128347_("mastery_kedonExp", mastery_kedonExp);
			nbt.m_128347_("mastery_kendo", mastery_kendo);
			nbt.m_128347_("mastery_kido", mastery_kido);
			nbt.m_128347_("mastery_kidoExp", mastery_kidoExp);
			nbt.m_128347_("player_bondMax", player_bondMax);
			nbt.m_128359_("player_clan", player_clan);
			nbt.m_128379_("player_On", player_On);
			nbt.m_128347_("player_rank", player_rank);
			nbt.m_128379_("playerForm_mugetsu", playerForm_mugetsu);
			nbt.m_128347_("quest_guiNum", quest_guiNum);
			nbt.m_128359_("quest_line1", quest_line1);
			nbt.m_128359_("quest_line1Display", quest_line1Display);
			nbt.m_128359_("quest_line2", quest_line2);
			nbt.m_128359_("quest_line2Display", quest_line2Display);
			nbt.m_128359_("quest_line3", quest_line3);
			nbt.m_128359_("quest_line3Display", quest_line3Display);
			nbt.m_128359_("quest_line4", quest_line4);
			nbt.m_128359_("quest_line4Display", quest_line4Display);
			nbt.m_128347_("quest_number", quest_number);
			nbt.m_128347_("quest_numberGoal", quest_numberGoal);
			nbt.m_128347_("quest_numberGoal2", quest_numberGoal2);
			nbt.m_128359_("quest_title", quest_title);
			nbt.m_128359_("quest_titleDisplay", quest_titleDisplay);
			nbt.m_128347_("quest_type", quest_type);
			nbt.m_128365_("s_body", s_body.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_boot", s_boot.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_head", s_head.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_leg", s_leg.m_41739_(new CompoundTag()));
			nbt.m_128379_("shinigami_bankaiON", shinigami_bankaiON);
			nbt.m_128379_("shinigami_trueZanpakuto", shinigami_trueZanpakuto);
			nbt.m_128379_("shinigami_trueZanpakutoON", shinigami_trueZanpakutoON);
			nbt.m_128347_("skill_charging", skill_charging);
			nbt.m_128379_("skill_chargingON", skill_chargingON);
			nbt.m_128379_("skill_movement", skill_movement);
			nbt.m_128359_("skillSlot_1", skillSlot_1);
			nbt.m_128359_("skillSlot_2", skillSlot_2);
			nbt.m_128359_("skillSlot_3", skillSlot_3);
			nbt.m_128359_("skillSlot_4", skillSlot_4);
			nbt.m_128359_("skillSlot_5", skillSlot_5);
			nbt.m_128365_("soul_item", soul_item.m_41739_(new CompoundTag()));
			nbt.m_128365_("soul_item2nd", soul_item2nd.m_41739_(new CompoundTag()));
			nbt.m_128359_("soul_weapon", soul_weapon);
			nbt.m_128347_("soulType_dark", soulType_dark);
			nbt.m_128347_("soulType_fire", soulType_fire);
			nbt.m_128347_("soulType_ice", soulType_ice);
			nbt.m_128347_("soulType_light", soulType_light);
			nbt.m_128347_("soulType_mind", soulType_mind);
			nbt.m_128347_("soulType_poison", soulType_poison);
			nbt.m_128347_("soulType_power", soulType_power);
			nbt.m_128347_("soulType_speed", soulType_speed);
			nbt.m_128347_("soulType_wind", soulType_wind);
			nbt.m_128379_("stage2_unlock", stage2_unlock);
			nbt.m_128379_("stage3_ON", stage3_ON);
			nbt.m_128379_("stage3_unlock", stage3_unlock);
			nbt.m_128379_("stage_fusion_ON", stage_fusion_ON);
			nbt.m_128379_("stage_fusion_unlock", stage_fusion_unlock);
			nbt.m_128379_("stage_mugetsu_unlock", stage_mugetsu_unlock);
			nbt.m_128379_("stage_visored_ON", stage_visored_ON);
			nbt.m_128379_("stage_visored_unlock", stage_visored_unlock);
			nbt.m_128347_("stat_agility", stat_agility);
			nbt.m_128359_("stat_class", stat_class);
			nbt.m_128347_("stat_currentMaxLevel", stat_currentMaxLevel);
			nbt.m_128347_("stat_currentReiatsu", stat_currentReiatsu);
			nbt.m_128347_("stat_defense", stat_defense);
			nbt.m_128347_("stat_exp", stat_exp);
			nbt.m_128347_("stat_expOF", stat_expOF);
			nbt.m_128347_("stat_flash_step", stat_flash_step);
			nbt.m_128379_("stat_gainExp", stat_gainExp);
			nbt.m_128347_("stat_health", stat_health);
			nbt.m_128347_("stat_level", stat_level);
			nbt.m_128347_("stat_maxExp", stat_maxExp);
			nbt.m_128347_("stat_maxLevel", stat_maxLevel);
			nbt.m_128347_("stat_playerBond", stat_playerBond);
			nbt.m_128359_("stat_rank", stat_rank);
			nbt.m_128347_("stat_reiatsu", stat_reiatsu);
			nbt.m_128347_("stat_soulCoin", stat_soulCoin);
			nbt.m_128347_("stat_spirit", stat_spirit);
			nbt.m_128347_("stat_strength", stat_strength);
			nbt.m_128359_("stat_trait", stat_trait);
			nbt.m_128347_("stat_zanjutsu", stat_zanjutsu);
			nbt.m_128365_("trigger_item", trigger_item.m_41739_(new CompoundTag()));
			nbt.m_128347_("visored_Exp", visored_Exp);
			nbt.m_128347_("visored_mastery", visored_mastery);
			nbt.m_128379_("visored_ON", visored_ON);
			nbt.m_128359_("visored_type", visored_type);
			nbt.m_128379_("visored_unlock", visored_unlock);
			nbt.m_128379_("weapon_mode", weapon_mode);
			nbt.m_128359_("zanpakuto_type", zanpakuto_type);
			return nbt;
		}

		/**
		 * Overwrites every field from the tag. A missing key reads as false, 0 or an empty string
		 * for those types, so old tags without newer keys still load.
		 */
		public void readNBT(Tag tag) {
			// A tag that is not a compound makes this cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			acc_back = ItemStack.m_41712_(nbt.m_128469_("acc_back"));
			acc_body = ItemStack.m_41712_(nbt.m_128469_("acc_body"));
			acc_face = ItemStack.m_41712_(nbt.m_128469_("acc_face"));
			acc_hide = nbt.m_128471_("acc_hide");
			acc_left_arm = ItemStack.m_41712_(nbt.m_128469_("acc_left_arm"));
			acc_neck = ItemStack.m_41712_(nbt.m_128469_("acc_neck"));
			acc_right_arm = ItemStack.m_41712_(nbt.m_128469_("acc_right_arm"));
			ba_path_selected = nbt.m_128471_("ba_path_selected");
			ba_path_type = nbt.m_128461_("ba_path_type");
			bonus_clan_fist_mastery = nbt.m_128459_("bonus_clan_fist_mastery");
			bonus_clan_spell_mastery = nbt.m_128459_("bonus_clan_spell_mastery");
			bonus_clan_sword_mastery = nbt.m_128459_("bonus_clan_sword_mastery");
			bonus_phy_dmg = nbt.m_128459_("bonus_phy_dmg");
			bonus_spr_dmg = nbt.m_128459_("bonus_spr_dmg");
			bonus_trait_fist = nbt.m_128459_("bonus_trait_fist");
			bonus_trait_spell = nbt.m_128459_("bonus_trait_spell");
			bonus_trait_sword = nbt.m_128459_("bonus_trait_sword");
			bow_skills = nbt.m_128459_("bow_skills");
			combat_cd = nbt.m_128459_("combat_cd");
			combat_skillCost = nbt.m_128459_("combat_skillCost");
			combat_skillName = nbt.m_128461_("combat_skillName");
			combat_useSkill = nbt.m_128471_("combat_useSkill");
			display_accessory = nbt.m_128471_("display_accessory");
			double_exp = nbt.m_128459_("double_exp");
			first_weapon = nbt.m_128471_("first_weapon");
			gui_questHUD = nbt.m_128471_("gui_questHUD");
			james_summon = nbt.m_128459_("james_summon");
			kazeshini_orb = nbt.m_128471_("kazeshini_orb");
			mastery_hakuda = nbt.m_128459_("mastery_hakuda");
			mastery_hakudaExp = nbt.m_128459_("mastery_hakudaExp");
			mastery_kedonExp = nbt.m_128459_("mastery_kedonExp");
			mastery_kendo = nbt.m_128459_("mastery_kendo");
			mastery_kido = nbt.m_128459_("mastery_kido");
			mastery_kidoExp = nbt.m_128459_("mastery_kidoExp");
			player_bondMax = nbt.m_128459_("player_bondMax");
			player_clan = nbt.m_128461_("player_clan");
			player_On = nbt.m_128471_("player_On");
			player_rank = nbt.m_128459_("player_rank");
			playerForm_mugetsu = nbt.m_128471_("playerForm_mugetsu");
			quest_guiNum = nbt.m_128459_("quest_guiNum");
			quest_line1 = nbt.m_128461_("quest_line1");
			quest_line1Display = nbt.m_128461_("quest_line1Display");
			quest_line2 = nbt.m_128461_("quest_line2");
			quest_line2Display = nbt.m_128461_("quest_line2Display");
			quest_line3 = nbt.m_128461_("quest_line3");
			quest_line3Display = nbt.m_128461_("quest_line3Display");
			quest_line4 = nbt.m_128461_("quest_line4");
			quest_line4Display = nbt.m_128461_("quest_line4Display");
			quest_number = nbt.m_128459_("quest_number");
			quest_numberGoal = nbt.m_128459_("quest_numberGoal");
			quest_numberGoal2 = nbt.m_128459_("quest_numberGoal2");
			quest_title = nbt.m_128461_("quest_title");
			quest_titleDisplay = nbt.m_128461_("quest_titleDisplay");
			quest_type = nbt.m_128459_("quest_type");
			s_body = ItemStack.m_41712_(nbt.m_128469_("s_body"));
			s_boot = ItemStack.m_41712_(nbt.m_128469_("s_boot"));
			s_head = ItemStack.m_41712_(nbt.m_128469_("s_head"));
			s_leg = ItemStack.m_41712_(nbt.m_128469_("s_leg"));
			shinigami_bankaiON = nbt.m_128471_("shinigami_bankaiON");
			shinigami_trueZanpakuto = nbt.m_128471_("shinigami_trueZanpakuto");
			shinigami_trueZanpakutoON = nbt.m_128471_("shinigami_trueZanpakutoON");
			skill_charging = nbt.m_128459_("skill_charging");
			skill_chargingON = nbt.m_128471_("skill_chargingON");
			skill_movement = nbt.m_128471_("skill_movement");
			// Although the slots default to Empty, m_128461_ gives an empty string for a missing
			// key. A tag without these keys therefore leaves the slots blank rather than Empty.
			skillSlot_1 = nbt.m_128461_("skillSlot_1");
			skillSlot_2 = nbt.m_128461_("skillSlot_2");
			skillSlot_3 = nbt.m_128461_("skillSlot_3");
			skillSlot_4 = nbt.m_128461_("skillSlot_4");
			skillSlot_5 = nbt.m_128461_("skillSlot_5");
			soul_item = ItemStack.m_41712_(nbt.m_128469_("soul_item"));
			soul_item2nd = ItemStack.m_41712_(nbt.m_128469_("soul_item2nd"));
			soul_weapon = nbt.m_128461_("soul_weapon");
			soulType_dark = nbt.m_128459_("soulType_dark");
			soulType_fire = nbt.m_128459_("soulType_fire");
			soulType_ice = nbt.m_128459_("soulType_ice");
			soulType_light = nbt.m_128459_("soulType_light");
			soulType_mind = nbt.m_128459_("soulType_mind");
			soulType_poison = nbt.m_128459_("soulType_poison");
			soulType_power = nbt.m_128459_("soulType_power");
			soulType_speed = nbt.m_128459_("soulType_speed");
			soulType_wind = nbt.m_128459_("soulType_wind");
			stage2_unlock = nbt.m_128471_("stage2_unlock");
			stage3_ON = nbt.m_128471_("stage3_ON");
			stage3_unlock = nbt.m_128471_("stage3_unlock");
			stage_fusion_ON = nbt.m_128471_("stage_fusion_ON");
			stage_fusion_unlock = nbt.m_128471_("stage_fusion_unlock");
			stage_mugetsu_unlock = nbt.m_128471_("stage_mugetsu_unlock");
			stage_visored_ON = nbt.m_128471_("stage_visored_ON");
			stage_visored_unlock = nbt.m_128471_("stage_visored_unlock");
			stat_agility = nbt.m_128459_("stat_agility");
			stat_class = nbt.m_128461_("stat_class");
			stat_currentMaxLevel = nbt.m_128459_("stat_currentMaxLevel");
			stat_currentReiatsu = nbt.m_128459_("stat_currentReiatsu");
			stat_defense = nbt.m_128459_("stat_defense");
			stat_exp = nbt.m_128459_("stat_exp");
			stat_expOF = nbt.m_128459_("stat_expOF");
			stat_flash_step = nbt.m_128459_("stat_flash_step");
			stat_gainExp = nbt.m_128471_("stat_gainExp");
			stat_health = nbt.m_128459_("stat_health");
			stat_level = nbt.m_128459_("stat_level");
			stat_maxExp = nbt.m_128459_("stat_maxExp");
			stat_maxLevel = nbt.m_128459_("stat_maxLevel");
			stat_playerBond = nbt.m_128459_("stat_playerBond");
			stat_rank = nbt.m_128461_("stat_rank");
			stat_reiatsu = nbt.m_128459_("stat_reiatsu");
			stat_soulCoin = nbt.m_128459_("stat_soulCoin");
			stat_spirit = nbt.m_128459_("stat_spirit");
			stat_strength = nbt.m_128459_("stat_strength");
			stat_trait = nbt.m_128461_("stat_trait");
			stat_zanjutsu = nbt.m_128459_("stat_zanjutsu");
			trigger_item = ItemStack.m_41712_(nbt.m_128469_("trigger_item"));
			visored_Exp = nbt.m_128459_("visored_Exp");
			visored_mastery = nbt.m_128459_("visored_mastery");
			visored_ON = nbt.m_128471_("visored_ON");
			visored_type = nbt.m_128461_("visored_type");
			visored_unlock = nbt.m_128471_("visored_unlock");
			weapon_mode = nbt.m_128471_("weapon_mode");
			zanpakuto_type = nbt.m_128461_("zanpakuto_type");
		}
	}

	/**
	 * Carries one player's variables from the server to the client, and the encoder and decoder
	 * below move them as a single NBT compound.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the receiving side this is a new set filled from the buffer.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// m_130260_ reads back the compound that buffer wrote, and readNBT then fills the new
			// set from it.
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the given set, not a snapshot, so the fields are turned into NBT
		 * only when buffer runs.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * writeNBT always builds a CompoundTag, so the cast holds, and the whole set travels in
		 * one compound.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * The apply step is queued onto the main thread, while the packet is marked handled
		 * straight away.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data, and it applies it to its own local player. The
				// message's set is written out again and read into that player's capability,
				// replacing each field, or into an unstored default if the player has no
				// capability.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
