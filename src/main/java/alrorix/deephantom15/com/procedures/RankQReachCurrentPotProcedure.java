/*
 * Formats stat_currentMaxLevel as a whole number for display and returns "" for a null entity; the
 * "##" pattern rounds half-even, so 12.5 gives "12" and 13.5 gives "14".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class RankQReachCurrentPotProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel);
	}
}
