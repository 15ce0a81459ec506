/*
 * Formats stat_currentMaxLevel as a whole number after a symbol and "Potential : "; a null entity
 * gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerPotentialProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern keeps no fraction digits, so a value of 12.6 is rounded and shows as 13.
		return (new DecimalFormat("\u272APotential : ##"))
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel);
	}
}
