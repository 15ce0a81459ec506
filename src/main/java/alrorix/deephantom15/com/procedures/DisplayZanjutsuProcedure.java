/*
 * Formats the player's stat_zanjutsu as a whole-number string, or returns an empty string for a
 * null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayZanjutsuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern has no fraction digits, so DecimalFormat's default half-even rounding
		// applies: 12.5 becomes 12 and 13.5 becomes 14.
		return new DecimalFormat("##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_zanjutsu);
	}
}
