/*
 * Handles the second trait choice: it plays a button sound, maps the entity's stored class to a
 * fixed trait name, and, depending on the stored path type, writes that path's starting state and
 * hands out its starter items. All reads and writes go through the player-variables capability,
 * and each field write is followed by its own syncPlayerVariables call. The path branches write
 * their fields first and only then call SetTraitBonusProcedure, MQuest1Procedure and
 * SetPlayerClanProcedure. A player entity has m_6915_ called at the end in every case.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class SelectTrait2Procedure {
	/**
	 * x, y and z are used only as the sound position; world is used for the sound and is passed on
	 * to SetPlayerClanProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything, including the sound, because every later step reads or
		// writes its capability.
		if (entity == null)
			return;
		// The sound is played only when world is a Level and its m_5776_ check passes; otherwise
		// the rest of the method still runs.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL,
						1, 1, false);
			}
		}
		// When the capability is absent, orElse supplies a throwaway PlayerVariables just for this
		// read, and the ifPresent write below does nothing, so no trait is stored. The class
		// checks are separate ifs that each re-read the capability. No branch writes stat_class
		// and the strings are distinct, so one class selects one trait; for example, Swordsman
		// gets Bladedancer.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Swordsman")) {
			{
				// The value is held in a local so the lambda captures a fixed value; every write
				// below uses the same pattern.
				String _setval = "Bladedancer";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Berserker")) {
			{
				String _setval = "Brutalisk";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Brawler")) {
			{
				String _setval = "Nimble";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("SpellMaster")) {
			{
				String _setval = "Amplification";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Hunter")) {
			{
				String _setval = "Critically";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The path checks come after the trait writes, so SetTraitBonusProcedure runs once the new
		// stat_trait is already stored. This branch starts the entity at rank name Trainee,
		// player_rank 1.0 and quest_number 1.0.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			{
				String _setval = "Asauchi";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Trainee";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Marks the path as chosen; the Quincy branch sets the same flag.
				boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ba_path_selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1.0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A fresh Asauchi stack is stored in the capability, not placed in the inventory;
				// the inventory gets only the badge and the armor below.
				ItemStack _setval = new ItemStack(AlrorixModItems.ASAUCHI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1.0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_number = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These calls run only after all six fields above are written and synced, so any reads
			// they make of those fields see the new values.
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			// Items go through ItemHandlerHelper.giveItemToPlayer, which drops them at the player
			// when they do not fit in the inventory. A non-player entity still gets the capability
			// changes but no items.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_BADGE_0.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_SET_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_SET_LEGGINGS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_SET_BOOTS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// This is a separate if, checked after the Shinigami branch finishes. Quincy starts with
		// soul_weapon HolyWeapon and rank name Rookie. It shares the selected flag, player_rank
		// 1.0 and quest_number 1.0 with the Shinigami branch.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			{
				String _setval = "HolyWeapon";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Rookie";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ba_path_selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1.0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Unlike the Shinigami branch, both soul_item and soul_item2nd are set to
				// ItemStack.f_41583_ rather than to a weapon stack.
				ItemStack _setval = (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1.0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_number = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same follow-up calls run in the same order as in the Shinigami branch, after
			// every Quincy field is set.
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			// A player receives five items here: the hilt, the cross and three armor pieces.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SOUL_CUTTER_HILT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_CROSS_1.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_LEGGINGS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_BOOTS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
		// This runs for every player entity whatever its class or path, including one whose
		// capability is absent.
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
	}
}
