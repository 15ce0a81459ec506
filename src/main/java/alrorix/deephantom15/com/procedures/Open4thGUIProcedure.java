/*
 * Decides whether a player may move to quest screen 2 by checking three conditions in order:
 * player_rank of at least 2, stat_level at or above stat_currentMaxLevel, and stat_currentReiatsu
 * of at least 2000. When all three pass, quest_guiNum is set to 2 and synced. A failed check calls
 * m_6915_ on the player and reports only that first unmet requirement, with wording that depends
 * on ba_path_type for rank. Without the capability, the checks read default PlayerVariables and
 * the write inside ifPresent does not run.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Open4thGUIProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Rank 2 is the lowest rank gate among the screens that check rank.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 2) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= (entity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel) {
				// A player with 1999 Reiatsu fails, and one with 2000 passes.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 2000) {
					{
						double _setval = 2;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_guiNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + ("\u00A74\u00A7lReq : \u00A7r\u00A74\u25BA Reiatsu 2000+")), false);
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + "\u00A74\u00A7lReq : \u00A7r\u00A74\u25BA Reiryoku "
							+ new DecimalFormat("\u00A74\u00A7lLv ##+").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel)),
							false);
			}
		} else {
			// This call runs before the path-type test, so it happens for every path type.
			if (entity instanceof Player _player)
				_player.m_6915_();
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
					.equals(("Shinigami"))) {
				// The wording is chosen by exact, case-sensitive string equality on ba_path_type.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + "\u00A74\u00A7lReq : \u00A7r\u00A74\u25BA Rank 5th Seat+"), false);
			} else {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
						.equals(("Quincy"))) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + "\u00A74\u00A7lReq : \u00A7r\u00A74\u25BA Rank Soldat+"), false);
				}
			}
		}
	}
}
