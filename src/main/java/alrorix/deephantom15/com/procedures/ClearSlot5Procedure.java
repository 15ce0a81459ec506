package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Unequips skill slot 5 by setting skillSlot_5 back to "Empty", the value a free slot holds.
 */
public class ClearSlot5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skillSlot_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
