package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SuzumebachiSkillsProcedure {
	/**
	 * Overwrites all ten shikai and bankai slot keys like the other zanpakuto skill procedures.
	 * No Suzumebachi skill is named anywhere, so every key holds "Empty", which the equip
	 * procedures refuse.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("shikai_1", "Empty");
		entity.getPersistentData().m_128359_("shikai_2", "Empty");
		entity.getPersistentData().m_128359_("shikai_3", "Empty");
		entity.getPersistentData().m_128359_("shikai_4", "Empty");
		entity.getPersistentData().m_128359_("shikai_5", "Empty");
		entity.getPersistentData().m_128359_("bankai_1", "Empty");
		entity.getPersistentData().m_128359_("bankai_2", "Empty");
		entity.getPersistentData().m_128359_("bankai_3", "Empty");
		entity.getPersistentData().m_128359_("bankai_4", "Empty");
		entity.getPersistentData().m_128359_("bankai_5", "Empty");
	}
}
