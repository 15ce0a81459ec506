/*
 * Returns hakuda_6 from persistent data unchanged, since DisplayHakudaProcedure already stores the
 * formatting prefix; "" for null.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayHakuda6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.getPersistentData().m_128461_("hakuda_6");
	}
}
