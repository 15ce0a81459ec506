/*
 * Sets quest_guiNum to 1 and syncs it with no rank, level or Reiatsu check, and does nothing when
 * the capability is absent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class Open5thGUIProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_guiNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
