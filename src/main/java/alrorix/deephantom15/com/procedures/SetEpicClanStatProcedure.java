/*
 * Assigns clan-specific stat values to an entity's player-variables capability, then reports some
 * of them back to it as chat lines. The string in player_clan selects one of three fixed stat
 * sets, each shared by two clan names, and any other value leaves the entity unchanged. Within a
 * set, stat_maxLevel is written first because stat_currentMaxLevel is then computed from the value
 * read back. Every field write is followed by its own syncPlayerVariables call. The summary lines
 * are sent only when the entity is a Player and its m_9236_().m_5776_() test is false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Has only the static execute entry point and keeps no state between calls, so each call reads and
 * writes the capability afresh.
 */
public class SetEpicClanStatProcedure {


	/**
	 * Returns at once for a null entity. The clan is re-read from the capability in every
	 * condition rather than cached. When the capability is absent, orElse compares a fresh
	 * PlayerVariables instead, and every ifPresent write below does nothing.
	 */
	public static void execute(Entity entity) {

		if (entity == null)
			return;


		// The comparison is exact and case-sensitive and includes the §5 colour prefix, so a
		// stored name without that code matches no branch.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5Feng") || (entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5James"))) {
			{
				// This write must come before the next block, which reads stat_maxLevel back to
				// derive the current potential; swapping them would base the potential on the old
				// maximum.
				double _setval = 115;
				// ifPresent makes the write a no-op for entities without the capability. The sync
				// runs once per field, so this branch triggers six syncs.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Current potential is 15% of the max level rounded up: ceil(115 * 0.15) =
				// ceil(17.25) = 18.
				double _setval = Math.ceil(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Bonuses are stored as fractions. Fist mastery is written only in this branch, so
				// entities in the other clans keep whatever value the field already held.
				double _setval = 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_fist_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.02;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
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

			// Each message repeats the Player pattern test because the _player binding is scoped
			// to its own if statement. Non-player entities still get the stats but no messages.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			// The clan is printed as stored, so its §5 prefix follows the §a§l of the label and
			// recolours the name.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§a§lPlayer Clan : "
						+ entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
			// DecimalFormat treats the text before ## as a literal prefix and ## as an integer
			// with no fraction digits, so 115.0 prints as 115. Digits beyond two are still shown,
			// and a fraction would be rounded half-even.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
						false);
			// The + is part of the literal prefix, so a flash step of 10 shows as +10.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);


		} else if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5Shiba"))

				|| (entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5Black"))

		) {

			{
				// This set writes five fields and touches neither fist nor spell mastery, leaving
				// those at their earlier values.
				double _setval = 120;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// With 120 the potential is ceil(120 * 0.15) = ceil(18.0) = 18, the same as the
				// 115 set despite the higher maximum.
				double _setval = Math.ceil(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.06;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.08;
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

			// Same summary as the first set, with values read back from the capability rather than
			// taken from the locals just written.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§a§lPlayer Clan : "
						+ entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);


		} else if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5Urahara"))

				|| (entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§5Nodt"))


		) {

			{
				// Here too the maximum is written before the potential that depends on it.
				double _setval = 118;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// For 118 the potential is ceil(17.7) = 18, so all three sets end with a current
				// potential of 18.
				double _setval = Math.ceil(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel * 0.15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Spell mastery is written only in this branch, as fist mastery is only in the
				// first.
				double _setval = 0.06;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_spell_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.02;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.08;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
				// These messages sit inside the flash-step block but run straight after its write,
				// so the output order matches the other two sets.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§a§lPlayer Clan : "
							+ entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))),
							false);
				// The potential shown is the stored value, 18 for this set, as formatted by the ##
				// pattern.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			}

		}
	}

}
