/*
 * Builds the Visored EP progress text, current EP over the EP needed, or "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredExpProcedure {
	public static String execute(Entity entity) {
		// With 150 EP at mastery 2 the result is "150/200". Both numbers lose any fraction by
		// half-even rounding.
		if (entity == null)
			return "";
		// The part after the slash is the EP ButtonEvolveProcedure asks for: 100 times the mastery.
		return (new DecimalFormat("##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp)
				+ (new DecimalFormat("/##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery * 100);
	}
}
