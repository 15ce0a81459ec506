/*
 * Returns true only on the Shinigami path with the Visored stage unlocked, mastery below 3, and
 * Visored EP at least 100 times the mastery.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredEvoButtonProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false. Otherwise mastery 2 needs 200 EP (199 fails), mastery 3 fails
		// whatever the EP, and mastery 0 makes the threshold 0. The && chain stops at the first
		// false test.
		if (entity == null)
			return false;
		// The same condition ButtonEvolveProcedure tests before it evolves.
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_unlock
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery < 3
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp >= 100
						* (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery;
	}
}
