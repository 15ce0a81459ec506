/*
 * True only when m_128459_ of persistent "mobDisplay" equals 1; a null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayHollowSpeedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128459_("mobDisplay")) == 1;
	}
}
