package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Launches the big horizontal slash: stores the centre (x, y, z), the caster's yaw and a "dis" of
 * 0 that MobBigHSlashProcedure reads, then runs that sweep once.
 */
public class MobSkillBigHslashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("X", x);
		entity.getPersistentData().m_128347_("Y", y);
		entity.getPersistentData().m_128347_("Z", z);
		entity.getPersistentData().m_128347_("yaw", (entity.m_146908_()));
		entity.getPersistentData().m_128347_("dis", 0);
		MobBigHSlashProcedure.execute(world, entity);
	}
}
