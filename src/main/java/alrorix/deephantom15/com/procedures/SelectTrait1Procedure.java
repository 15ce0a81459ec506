/*
 * Applies a player's first trait choice to the values held in AlrorixModVariables' player
 * capability. It maps stat_class to a trait name. If ba_path_type is Shinigami or Quincy, it also
 * writes that path's starting state, runs three follow-up procedures and hands out starter gear.
 * Every field is written through its own ifPresent call followed by syncPlayerVariables, so each
 * change is synced on its own. The method ends by calling m_6915_ on the entity if it is a Player.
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

public class SelectTrait1Procedure {
	/**
	 * Returns at once for a null entity. The x, y and z values are used only to place the sound,
	 * while world is also passed on to SetPlayerClanProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sound is played only when world is a Level and m_5776_ returns true. In every other
		// case no sound plays, but the rest of the method still runs.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Each check reads the capability again, and orElse supplies a fresh default
		// PlayerVariables when the entity has none. In that case the read sees default values and
		// the ifPresent write below does nothing. The checks are separate ifs rather than an
		// else-if chain.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Swordsman")) {
			{
				String _setval = ("Swordmaster");
				// The value is assigned and then synced inside the lambda. Dropping the sync would
				// leave the field changed only on this side.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same read-then-write pattern as above, mapping class Berserker to trait Bloodlust.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Berserker")) {
			{
				String _setval = ("Bloodlust");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Class Brawler maps to trait Ironfist.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Brawler")) {
			{
				String _setval = ("Ironfist");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The stored class string SpellMaster maps to trait Kidomaster, and the comparison is
		// case-sensitive.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("SpellMaster")) {
			{
				String _setval = ("Kidomaster");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Class Hunter maps to trait Headhunter. This is the last class check; any other class
		// leaves stat_trait unchanged.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Hunter")) {
			{
				String _setval = ("Headhunter");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_trait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The path checks test ba_path_type and are independent of the class checks above. A
		// matching player gets both a trait and the path setup in one call.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			{
				String _setval = ("Asauchi");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Trainee");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ba_path_selected is set to true here. The Quincy branch does the same.
				boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ba_path_selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// player_rank and quest_number are doubles and both start at 1 on either path.
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_rank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Shinigami stores a new Asauchi stack in soul_item and leaves soul_item2nd as it
				// was.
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
			// These three calls run only after every capability field above has been written and
			// synced, so they see the new soul_weapon, stat_rank, player_rank and quest_number.
			// Only SetPlayerClanProcedure receives world.
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			// Each gift repeats the Player check. A non-player entity still gets the field updates
			// but no items. ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory
			// and drops what does not fit near the player.
			if (entity instanceof Player _player) {
				// A new stack is built for each gift, passed through m_41777_ and given a count of
				// 1 with m_41764_ before handing over.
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
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			{
				// The Quincy branch mirrors the Shinigami one but uses different values:
				// HolyWeapon as soul_weapon and Rookie as stat_rank.
				String _setval = ("HolyWeapon");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Rookie");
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
				// Unlike the Shinigami branch, soul_item and soul_item2nd are both set to
				// ItemStack.f_41583_ rather than to a new item.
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
			// The same three follow-up procedures are called in the same order as in the Shinigami
			// branch.
			SetTraitBonusProcedure.execute(entity);
			MQuest1Procedure.execute(entity);
			SetPlayerClanProcedure.execute(world, entity);
			// Quincy players receive five items, a hilt and a cross plus three armour pieces. The
			// Shinigami branch gives a badge plus three armour pieces.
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
			// This call is made only in the Quincy branch. The call after the branches makes it a
			// second time for the same player.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Runs for any Player, whatever class or path matched, including when no check matched at
		// all.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
