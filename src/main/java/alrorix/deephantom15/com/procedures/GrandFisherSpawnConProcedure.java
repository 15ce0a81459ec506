/*
 * Decides whether a Grand Fisher spawn attempt succeeds and, if it does, summons one near the
 * given point.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.GrandFisherEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GrandFisherSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The box is 6000 across, reaching 3000 each way, so no second one spawns in that area; a
		// server-side 15% roll follows. The spawn point shifts x and z by a random integer from -3
		// to 3 inclusive.
		if ((world.m_6443_(GrandFisherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6000, 6000, 6000), e -> true).isEmpty() && !world.m_5776_() && Math.random() < 0.15)) {
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.GRAND_FISHER.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			// Returns true after a passing roll even when world is not a ServerLevel and nothing
			// spawned.
			return true;
		}
		return false;
	}
}
