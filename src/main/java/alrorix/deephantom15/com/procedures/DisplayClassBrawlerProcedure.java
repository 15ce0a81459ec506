/*
 * True only when m_128461_ of persistent "classType" equals "Brawler"; a null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayClassBrawlerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128461_("classType")).equals("Brawler");
	}
}
