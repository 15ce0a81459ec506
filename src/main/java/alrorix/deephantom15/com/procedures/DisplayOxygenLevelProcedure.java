package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns the entity's m_5842_ result, or false for a null entity.
 */
public class DisplayOxygenLevelProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_5842_();
	}
}
