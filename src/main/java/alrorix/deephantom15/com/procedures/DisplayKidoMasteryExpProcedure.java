/*
 * Builds an "Exp :current/max" label from mastery_kidoExp and mastery_kido times 100; a null
 * entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayKidoMasteryExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both patterns keep no fraction digits, so an exp of 45 with mastery_kido 3 yields "Exp
		// :45/300".
		return (new DecimalFormat("Exp :##"))
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kidoExp)
				+ (new DecimalFormat("/##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido * 100);
	}
}
