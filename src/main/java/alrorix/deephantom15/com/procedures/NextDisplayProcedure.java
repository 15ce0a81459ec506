/*
 * Adds one to the entity's persistent "mobDisplay" number per call and resets any value of 8 or
 * more to 0.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class NextDisplayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128459_("mobDisplay") >= 8)) {
			entity.getPersistentData().m_128347_("mobDisplay", 0);
		} else {
			entity.getPersistentData().m_128347_("mobDisplay", (entity.getPersistentData().m_128459_("mobDisplay") + 1));
		}
	}
}
