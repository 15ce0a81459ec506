package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayHollowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A tick when the chosen path is this race, else a cross, as in the quest lines.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Hollow"))
			return "§a✔";
		return "§4✘";
	}
}
