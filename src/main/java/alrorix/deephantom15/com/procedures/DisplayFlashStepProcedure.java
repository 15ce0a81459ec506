/*
 * Formats stat_flash_step as a whole number with no prefix; a null entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayFlashStepProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing capability formats the value from a new PlayerVariables.
		return (new DecimalFormat("##"))
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_flash_step);
	}
}
