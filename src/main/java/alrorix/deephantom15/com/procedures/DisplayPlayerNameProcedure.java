package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The clan keeps its own colour code; the player's name follows it.
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan + " " + entity.m_7755_().getString();
	}
}
