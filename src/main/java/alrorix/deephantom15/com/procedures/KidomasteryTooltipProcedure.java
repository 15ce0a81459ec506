/*
 * Picks the spell-mastery hint text for the player's path: one line for Shinigami, another for
 * Quincy, and an empty string for a null entity or any other path.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KidomasteryTooltipProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) {
			return "Gain Spell mastery by Using Incantation Scroll";
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy")) {
			return "Gain Spell mastery by using spirit bow";
		}
		return "";
	}
}
