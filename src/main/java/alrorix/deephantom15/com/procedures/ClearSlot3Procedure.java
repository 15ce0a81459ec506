package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Unequips skill slot 3 by setting skillSlot_3 back to "Empty", the value a free slot holds.
 */
public class ClearSlot3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skillSlot_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
