package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The menu key: a player who has not chosen a path yet gets the path selector, everyone else the
 * home menu.
 */
public class OpenMenuOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected == false) {
			OpenSelectorShinigamiProcedure.execute(world, x, y, z, entity);
		} else {
			OpenMenuHomeProcedure.execute(world, x, y, z, entity);
		}
	}
}
