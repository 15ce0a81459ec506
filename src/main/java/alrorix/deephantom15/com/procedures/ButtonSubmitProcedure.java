/*
 * Routes a quest submission to the Shinigami or Quincy quest-submit procedure according to the
 * player's path type. Any other path type, or a null entity, does nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonSubmitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			ShinigamiQuestSubmitProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			QuincyQuestSubmitProcedure.execute(world, entity);
		}
	}
}
