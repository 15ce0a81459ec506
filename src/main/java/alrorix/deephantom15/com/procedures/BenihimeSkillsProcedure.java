/*
 * Assigns the Benihime ability names to the shikai_1..5 and bankai_1..5 keys of the entity's
 * persistent data, and fills unused slots with the literal "Empty". Every call overwrites all ten
 * keys. DisplayBankai procedures later read the bankai keys back.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BenihimeSkillsProcedure {
	/**
	 * The world parameter is not read; a null entity leaves the stored data unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128359_("shikai_1", "CrimsonScream");
		entity.getPersistentData().m_128359_("shikai_2", "CrimsonShield");
		entity.getPersistentData().m_128359_("shikai_3", "CrimsonSlash");
		entity.getPersistentData().m_128359_("shikai_4", "Empty");
		entity.getPersistentData().m_128359_("shikai_5", "Empty");
		entity.getPersistentData().m_128359_("bankai_1", "CrimsonCleave");
		entity.getPersistentData().m_128359_("bankai_2", "CrimsonBlood");
		entity.getPersistentData().m_128359_("bankai_3", "Empty");
		entity.getPersistentData().m_128359_("bankai_4", "Empty");
		entity.getPersistentData().m_128359_("bankai_5", "Empty");
	}
}
