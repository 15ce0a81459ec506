/*
 * Reports whether the fourth quest line is complete: true only when quest_line4 exactly equals the
 * complete marker text, including its leading formatting characters. Returns false for a null
 * entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayButtonCompleteProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_line4.equals("§a\u25BAComplete")) {
			return true;
		} else {
			return false;
		}
	}
}
