/*
 * Sets the entity's quest type to 1, syncs it, then redraws the quest HUD so the display shows the
 * new type.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SwitchQuestTypeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		DisplayQuestOnHUDProcedure.execute(entity);
	}
}
