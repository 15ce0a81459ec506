/*
 * Adds one or two points to an entity's visored_Exp when it has stage_visored_unlock set,
 * visored_mastery below 3 and experience under visored_mastery × 100, and tells the player the
 * gain. Once that limit is met it sends a maximum-reached message instead. State is read and
 * written through PLAYER_VARIABLES_CAPABILITY, with default values read when the capability is
 * absent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VisoredEntityDiesProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double evo_point = 0;
		if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_unlock == true) {
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery < 3) {
				// The limit is 100 per mastery level, e.g. 200 at mastery 2. It is checked before
				// the gain, so exp 199 plus 2 ends at 201. At mastery 3 or more nothing happens
				// and no message is sent.
				if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp < 100 * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery) {
					evo_point = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					{
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp + evo_point;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.visored_Exp = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§o§a+## EP").format(evo_point)), false);
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§o§aMax EP. You can Increase your mastery now"), false);
				}
			}
		}
	}
}
