/*
 * Assigns clan-dependent stat caps and bonus values to an entity's player-variables capability
 * and, for a player that passes the m_5776_ check, prints a summary of the result to that player.
 * The stored player_clan string is compared by exact equality against a fixed set of names that
 * each carry a leading § code. The matching branch writes a maximum level, then derives the
 * current maximum level as the ceiling of 15% of it, then sets two or three bonus multipliers and
 * a flash-step value. Every write goes through ifPresent and is followed at once by
 * syncPlayerVariables, and every read falls back to a fresh PlayerVariables when the capability is
 * absent. A clan that matches none of the names leaves the entity unchanged and prints nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only the static entry point and keeps no state of its own, so all effects land in the
 * entity's capability and in the messages sent to the player.
 */
public class SetSupremeClanStatProcedure {

	/**
	 * Chooses a branch through nested string tests. Yamamoto and Ishida are caught first by the
	 * negated outer condition, then Zaraki, Haschwalth and Kurosaki are checked. Aizen and Yhwach
	 * are caught by a second negated test, and Hyosube and Thoumeaux are checked only inside its
	 * true side. For example, "§4Aizen" fails that second test and falls to its else, which sets
	 * stat_maxLevel to 140.
	 */
	public static void execute(Entity entity) {
		// A null entity is ignored, so nothing is written or sent.
		if (entity == null)
			return;
		// Both names are matched with equals on the whole string, including the § prefix, so a
		// clan stored without it falls through to the later checks. If the capability is missing,
		// orElse supplies a fresh PlayerVariables and the comparisons run on its player_clan
		// instead.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Yamamoto"))
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Ishida"))) {
			// Zaraki and Haschwalth share the 135 cap, the 0.05 sword bonus and the flash step of
			// 15, and differ only in bonus_phy_dmg: 0.3 here against 0.25 below.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Zaraki")) {
				{
					// The value sits in an effectively final local so the lambda can capture it;
					// if the capability is absent, ifPresent skips both the write and the sync.
					double _setval = 135;
					// syncPlayerVariables is called inside each write, so a single branch calls it
					// six times, once after each field it sets.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_maxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads stat_maxLevel back from the capability, so this block must stay after
					// the block that writes it. With 135, 135 * 0.15 = 20.25 and ceil gives 21.
					// With 140 the product rounds to 21.0 and ceil keeps 21, so every branch
					// stores stat_currentMaxLevel 21.
					double _setval = (double) Math
							.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Fields a branch does not write keep whatever value they already held; here
					// that is bonus_clan_spell_mastery, bonus_spr_dmg and bonus_clan_fist_mastery.
					double _setval = 0.05;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_sword_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_phy_dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_flash_step = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each summary line repeats the same guard: only a Player passes the pattern
				// match, and its m_9236_().m_5776_() result must be false. A non-player entity
				// therefore gets its values set but receives no message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
				// The clan name is concatenated exactly as stored, so its own § code follows the
				// bold prefix in the message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				// DecimalFormat treats the text before ## as a literal prefix and ## as integer
				// digits with no fraction part, so a stored 135.0 prints as "135".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
				// Shows the value computed a few blocks earlier, so this line reads 21 whichever
				// clan matched.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
							false);
				// The + is literal prefix text, so a stat_flash_step of 15 prints as "+15".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
							false);
				// The closing separator mirrors the opening one and frames the four lines between
				// them: clan, max level, potential and flash step.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Haschwalth")) {
				{
					// Haschwalth runs the same write and message sequence as Zaraki, with
					// stat_maxLevel 135 and therefore stat_currentMaxLevel 21.
					double _setval = 135;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_maxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) Math
							.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.05;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_sword_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This is the only value that separates this branch from Zaraki: 0.25 instead
					// of 0.3.
					double _setval = 0.25;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_phy_dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_flash_step = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Kurosaki")) {
				{
					// Kurosaki raises the cap to 140 and is the only branch in the method that
					// writes both bonus_clan_spell_mastery and bonus_phy_dmg.
					double _setval = 140;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_maxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) Math
							.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// All three Kurosaki bonuses are 0.15; each is its own write and sync, and
					// none of them depends on another.
					double _setval = 0.15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_spell_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_sword_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_phy_dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_flash_step = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
			} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Aizen"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Yhwach"))) {
				// Only Hyosube and Thoumeaux act inside this test. Any other clan that reaches it
				// has no else, so its capability stays untouched and no summary is sent.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Hyosube")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Thoumeaux")) {
					{
						// Hyosube and Thoumeaux share one block: cap 140, spell 0.15, sword 0.12,
						// bonus_spr_dmg 0.12, and a flash step of 10.
						double _setval = 140;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_maxLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) Math
								.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_currentMaxLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0.15;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bonus_clan_spell_mastery = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0.12;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bonus_clan_sword_mastery = _setval;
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
						// This is 10 where every other branch uses 15, so the summary for these
						// two clans shows "+10".
						double _setval = 10;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_flash_step = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This repeats the same six-line summary as the other branches, so it reports
					// the values just written.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
								.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
				}
			} else {
				{
					// Reached only for Aizen or Yhwach, because the test before this else excludes
					// exactly those two names and every earlier name has already been handled.
					double _setval = 140;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_maxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) Math
							.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Aizen and Yhwach get spell 0.12 and sword 0.08. These are lower than the
					// Hyosube values, but they are paired with a larger spirit bonus below.
					double _setval = 0.12;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_spell_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.08;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_sword_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// At 0.2, this is the highest bonus_spr_dmg any branch sets; the only other
					// branch that writes it uses 0.12.
					double _setval = 0.2;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_spr_dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_flash_step = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
							false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
			}
		} else {
			{
				// Reached only when player_clan equals "§4Yamamoto" or "§4Ishida", because the
				// outer condition is false for exactly those two names.
				double _setval = 140;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This repeats the read-back step, so with the 140 written above it stores
				// ceil(21.0) = 21.
				double _setval = (double) Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel) * (0.15));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the only branch that writes bonus_clan_fist_mastery; every other branch
				// leaves it at its previous value.
				double _setval = 0.08;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_fist_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_clan_sword_mastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_phy_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_flash_step = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The summary is built after all six writes, so it shows the values just stored. If
			// the capability is absent, the reads show a fresh PlayerVariables instead.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a\u2727Max Reiryoku Level : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_((new DecimalFormat("\u00A7a\u2727Current Potential : ##").format(
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						(new DecimalFormat("\u00A7a\u2727Flash Step : +##").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))),
						false);
			// This is the last line of the summary; the method returns nothing, so a caller cannot
			// tell which branch ran or whether any ran.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------------")), false);
		}
	}
}
