/*
 * Builds the experience text as current over maximum, such as "45/100", from the player's synced
 * variables, or "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both values drop any fraction by half-even rounding (12.5 shows "12"), and the "/" in
		// the second pattern is printed literally.
		return (new DecimalFormat("##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp)
				+ (new DecimalFormat("/##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp);
	}
}
