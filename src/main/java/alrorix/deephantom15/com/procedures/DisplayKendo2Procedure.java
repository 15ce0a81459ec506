package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Returns kendo_2 from persistent data unchanged, or "" when the entity is null.
 */
public class DisplayKendo2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.getPersistentData().m_128461_("kendo_2");
	}
}
