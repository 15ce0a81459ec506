/*
 * Finishes a player's trait and path selection, reached from a selection step with the clicked
 * position and the acting entity. It plays a select sound, then copies the player's class
 * (stat_class) into a matching trait name (stat_trait). Next it checks the chosen path
 * (ba_path_type) and, for Shinigami or Quincy, writes that path's starting weapon, rank, counters
 * and soul items. It then calls SetTraitBonusProcedure, MQuest1Procedure and
 * SetPlayerClanProcedure and gives the player a starter kit. All state lives in the
 * AlrorixModVariables player capability, and each field write is synced right away.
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

public class SelectTrait3Procedure {
	/**
	 * Returns at once for a null entity; x, y and z are only used as the sound position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sound is played only when world is a Level and _level.m_5776_() is true, and always
		// before any capability field changes.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Each check reads the capability anew and falls back to a fresh PlayerVariables when it
		// is absent, so a missing capability just compares the default's fields. These class
		// checks are separate ifs, but they only write stat_trait and never stat_class, so at most
		// one of the five matches; an unlisted class leaves stat_trait as it was.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Swordsman")) {
			{
				String _setval = "Unbreakable";
				// ifPresent makes the write a no-op without the capability, and
				// syncPlayerVariables runs after each single field rather than once at the end.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Berserker")) {
			{
				String _setval = "Survivability";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Brawler")) {
			{
				String _setval = "Onepunch";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("SpellMaster")) {
			{
				String _setval = "Soulspirit";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Hunter")) {
			{
				String _setval = "Quicksilver";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Shinigami start: weapon "Asauchi", rank "Trainee", path marked selected, player_rank and
		// quest_number both 1, and soul_item set to a new ASAUCHI stack; soul_item2nd is left
		// unchanged on this path.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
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
				boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ba_path_selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A new ItemStack is built here and stored in soul_item, unlike the Quincy path,
				// which stores the shared ItemStack.f_41583_.
				ItemStack _setval = new ItemStack(AlrorixModItems.ASAUCHI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_number = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These three calls come after every field write above, so any capability reads they
			// make see the new trait, rank, rank number and quest number.
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			// Each item goes through its own Player check: a non-player entity still gets the
			// capability writes but no items. giveItemToPlayer puts one copy into the inventory
			// and drops whatever does not fit at the player.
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
		// ba_path_type is read again after the Shinigami branch and its three procedure calls
		// rather than chained with else.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			{
				// Quincy start mirrors Shinigami with weapon "HolyWeapon" and rank "Rookie", and
				// it resets both soul item slots instead of granting a soul item.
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
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Both soul_item and soul_item2nd get the same static ItemStack.f_41583_
				// reference.
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_number = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// The Quincy kit is five single items: a hilt, a cross and three armor pieces,
				// each given in that order.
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
			// Only the Quincy branch calls m_6915_ here, right after its kit is given.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Runs for any Player whatever the class or path matched, so a Quincy player reaches
		// m_6915_ twice in one call.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
