package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplaySlot4Procedure {
	/**
	 * Returns skillSlot_4 as stored: the bare skill name, or "Empty" for a free slot.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4;
	}
}
