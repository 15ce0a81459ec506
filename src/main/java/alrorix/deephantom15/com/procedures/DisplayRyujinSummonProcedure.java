/*
 * Tells whether the player's zanpakuto_type is exactly "RyujinJakka". It falls back to a new
 * PlayerVariables when the capability is absent and returns false for null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayRyujinSummonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("RyujinJakka");
	}
}
