/*
 * Applies a fixed stat package to an entity based on the clan name stored in its player-variables
 * capability, then reports the new values back to the player. The single entry point reads
 * player_clan and takes the first matching branch of an else-if chain. That branch writes a level
 * cap, a value derived from it, clan bonuses and a flash-step value into the capability, syncing
 * after each write. It then sends a framed block of messages whose numbers are read back out of
 * the capability, so the messages show what was stored rather than the local constants.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state; every value lives in the capability of the entity passed to execute.
 */
public class SetLegendaryClanStatProcedure {
	/**
	 * An entity whose player_clan matches none of the five branches is left unchanged and gets no
	 * message. Each branch assigns only the fields it names, so a bonus field that another branch
	 * would set keeps whatever value it held before the call. For example, the Shioin branch
	 * leaves bonus_spr_dmg alone.
	 */
	public static void execute(Entity entity) {
		// A null entity exits before any capability lookup.
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the
		// comparison runs against that default instance's player_clan. The compared names include
		// the leading §6 formatting code, so the stored string must carry it exactly for a branch
		// to match.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Shioin")) {
			{
				// Each block puts its value in _setval first because the ifPresent lambda can only
				// capture an effectively final local. The write and the syncPlayerVariables call
				// both happen only if the capability exists.
				double _setval = 128;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This must stay after the stat_maxLevel write, because it reads the cap back from
				// the capability: 128 * 0.15 = 19.2, which Math.ceil raises to 20. Moved earlier,
				// stat_currentMaxLevel would be based on the previous cap.
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Shioin gets a fist mastery bonus and a bonus_phy_dmg bonus; the sword and spell
				// mastery fields and bonus_spr_dmg are not touched here.
				double _setval = 0.1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_fist_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.12;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Every field write is followed by its own syncPlayerVariables call, so this
				// branch syncs five times; the flash-step value written here is shown later with a
				// plus sign.
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go out only for a Player whose m_9236_().m_5776_() returns false; any other
			// entity type gets the stats but no output. This dashed line opens the block and the
			// matching one at the end closes it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			// The clan string is appended as stored, so its own §6 code follows the §a§l prefix in
			// the text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(("§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).player_clan)),
						false);
			// The text before ## is a literal prefix of the DecimalFormat pattern; ## allows no
			// fraction digits, so a stored 128.0 prints as 128.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Max Reiryoku Level : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel)),
						false);
			// Reads stat_currentMaxLevel back rather than reusing the local, so with a present
			// capability this shows 20 for the 128 cap; without one it shows the default
			// instance's value.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Current Potential : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)),
						false);
			// The + in the pattern is literal prefix text, so a stored 10 appears as +10.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(new DecimalFormat("§a✧Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Kyoraku")) {
			{
				// Kyoraku uses a cap of 125, so the next block gives ceil(125 * 0.15) =
				// ceil(18.75) = 19.
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Kyoraku splits mastery between sword at 0.1 and spell at 0.05, on top of the
				// same 0.12 bonus_phy_dmg that Shioin gets.
				double _setval = 0.1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_spell_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.12;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Kyoraku writes 8 here, below Shioin's 10; it is shown as +8 in the block below.
				double _setval = 8;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same six-line message block as in every branch; changing its wording means editing
			// all five copies.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(("§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).player_clan)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Max Reiryoku Level : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Current Potential : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(new DecimalFormat("§a✧Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Le vaar")) {
			{
				// Le vaar shares Shioin's cap of 128 and therefore its stat_currentMaxLevel of 20.
				double _setval = 128;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Le vaar puts the larger mastery bonus on spell and the smaller on fist, and
				// gives its 0.12 to bonus_spr_dmg instead of bonus_phy_dmg.
				double _setval = 0.1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_spell_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_fist_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.12;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_spr_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(("§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).player_clan)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Max Reiryoku Level : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Current Potential : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(new DecimalFormat("§a✧Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Kuchiki")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Barro")) {
			{
				// Kuchiki and Barro share this branch through the || test above, so both clans
				// receive identical values: cap 125, stat_currentMaxLevel 19.
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The reverse of Kyoraku's split: sword 0.05 and spell 0.1, with the damage bonus
				// on bonus_spr_dmg.
				double _setval = 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_spell_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.12;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_spr_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A flash step of 9 sits between the 8 and 10 used by other branches.
				double _setval = 9;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(("§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).player_clan)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Max Reiryoku Level : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Current Potential : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(new DecimalFormat("§a✧Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§6Valkyrie")) {
			{
				// Valkyrie is the last test; a clan string that fails it falls out of the chain
				// with no writes and no messages.
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Only sword mastery is set for Valkyrie, alongside 0.12 bonus_phy_dmg, so the
				// fist and spell bonuses keep their earlier values.
				double _setval = 0.1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.12;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 8;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(("§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).player_clan)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Max Reiryoku Level : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						new DecimalFormat("§a✧Current Potential : ##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(new DecimalFormat("§a✧Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step)),
						false);
			// Closing divider; after it execute returns nothing, so callers see the result only
			// through the capability and the messages.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		}
	}
}
