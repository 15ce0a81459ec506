package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayBankai4Procedure {
	/**
	 * Returns bankai_4 prefixed with the §a colour code, or "" for a null entity.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("\u00A7a" + entity.getPersistentData().m_128461_("bankai_4"));
	}
}
