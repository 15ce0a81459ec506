/*
 * Reads the stage_visored_unlock flag; a null entity gives false, and a missing capability reads a
 * fresh default instance.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_unlock;
	}
}
