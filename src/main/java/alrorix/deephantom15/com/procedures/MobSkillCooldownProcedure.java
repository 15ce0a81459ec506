package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Counts the mob skill cooldowns "skill1" and "skill2" down by one per call. The AIs set whole
 * numbers, so each lands on exactly 0, where the skill may fire again.
 */
public class MobSkillCooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("skill1") > 0) {
			entity.getPersistentData().m_128347_("skill1", (entity.getPersistentData().m_128459_("skill1") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill2") > 0) {
			entity.getPersistentData().m_128347_("skill2", (entity.getPersistentData().m_128459_("skill2") - 1));
		}
	}
}
