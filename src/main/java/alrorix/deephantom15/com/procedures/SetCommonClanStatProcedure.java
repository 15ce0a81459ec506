/*
 * Assigns a player's clan-dependent starting stats and then reports them as five status lines
 * between two divider lines. The single method reads player_clan from the AlrorixModVariables
 * player capability and picks one of three fixed stat packages by exact string match. It writes
 * each value back through ifPresent, calling syncPlayerVariables after every write, and then
 * builds the report lines from the stored values. stat_currentMaxLevel is derived from
 * stat_maxLevel, so it must be written after it. A clan outside the six listed names leaves every
 * field untouched and produces no lines.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state; all work happens in the static execute method, which keeps nothing between
 * calls.
 */
public class SetCommonClanStatProcedure {
	/**
	 * A null entity is a no-op. The outer and middle tests are negated, so Domino and Omaeda reach
	 * the outermost else, Kira and Du reach the middle else, and only Ise and Gwelle reach the
	 * innermost if. Any other clan name falls through every branch.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each comparison re-reads the capability. When the capability is absent, orElse supplies
		// a fresh PlayerVariables, so the test runs on that object's default player_clan instead
		// of failing. The literals include their leading § code, so a bare name without it never
		// matches.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aDomino")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aOmaeda"))) {
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aKira")
					|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aDu"))) {
				// Ise and Gwelle get the spell-side package: spell mastery and spr damage bonuses
				// instead of the sword and physical bonuses set by the other two branches.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aIse")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§aGwelle")) {
					{
						double _setval = 100;
						// Because this uses ifPresent, an entity without the capability gets no
						// write and no sync.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_maxLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Reads stat_maxLevel back from the capability, so it sees the 100 written
						// just above: ceil(100 * 0.15) = 15. If this block ran first, it would
						// derive from whatever value was stored before.
						double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel
								* 0.15));
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_currentMaxLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Only the fields named in this branch are written; bonus fields set by
						// other branches keep their previous values.
						double _setval = 0.03;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bonus_clan_spell_mastery = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0.03;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bonus_spr_dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 5;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_flash_step = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Every output line repeats the same guard: the entity must be a Player and
					// m_9236_().m_5776_() must be false. Otherwise that line is skipped, while the
					// stat writes above still happen.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§a§lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan)),
								false);
					// DecimalFormat treats the leading text as a literal prefix and ## as an
					// integer pattern with no fraction digits, so 100.0 shows as 100. ## does not
					// cap the width, so a three-digit value such as 102 prints in full.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
								.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
								.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))),
								false);
					// The + sits in the prefix as literal text, so a flash step of 5 shows as +5.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
								.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
				}
			} else {
				{
					// Kira and Du get the highest cap, 102, so the derived potential is ceil(102 *
					// 0.15) = ceil(15.3) = 16.
					double _setval = 102;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_maxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Rounding up matters here: without Math.ceil, 15.3 would be stored and shown
					// as 15 through the ## pattern.
					double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel * 0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_currentMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This and the next block set the sword and physical bonuses; Domino and
					// Omaeda get the same two fields with lower values (0.02 and 0.03).
					double _setval = 0.03;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_clan_sword_mastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.04;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bonus_phy_dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 5;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_flash_step = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("§a§lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			}
		} else {
			{
				// Domino and Omaeda get a cap of 100 and a potential of 15, like Ise and Gwelle,
				// but a sword mastery bonus of 0.02, physical damage of 0.03 and the largest flash
				// step, 8.
				double _setval = 100;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel * 0.15));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentMaxLevel = _setval;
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
				double _setval = 0.03;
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
			// The report here is built the same way as in the other two branches; only the stored
			// values it reads differ.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§a§lPlayer Clan : " + entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Max Reiryoku Level : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel))), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Current Potential : ##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentMaxLevel))), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a✧Flash Step : +##")
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_flash_step))), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
		}
	}
}
