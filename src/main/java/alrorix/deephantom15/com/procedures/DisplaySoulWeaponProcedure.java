/*
 * Gives the soul weapon after a diamond mark, or "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplaySoulWeaponProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The soul weapon is appended exactly as stored, with no number formatting.
		return "\u25C6 " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon;
	}
}
