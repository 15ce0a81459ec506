/*
 * Tests whether the player's quest_guiNum equals exactly 6, compared as a double; a null entity
 * gives false, and a missing capability reads the default object's value.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayRankQ6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 6;
	}
}
