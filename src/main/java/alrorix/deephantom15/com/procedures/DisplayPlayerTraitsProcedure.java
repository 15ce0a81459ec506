/*
 * Returns stat_trait after a fixed symbol and a space, or an empty string for a null entity; a
 * missing capability uses a new PlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerTraitsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u25C6 " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_trait;
	}
}
