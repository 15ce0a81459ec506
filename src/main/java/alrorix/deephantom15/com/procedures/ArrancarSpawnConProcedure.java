/*
 * Decides whether a spawn check passes at a point and, when it passes, summons a HOLLOW entity
 * near that point. The check passes only when m_5776_ on the world returns false, a random draw
 * falls below 0.75, and no FishboneEntity is inside the box that AABB.m_165882_ builds around (x,
 * y, z) with three sizes of 150.0.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ArrancarSpawnConProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        // The conditions short-circuit from left to right, so the entity search runs only after
        // the random draw passes. For example, a draw of 0.8 returns false without searching.
        if (!world.m_5776_()
                && Math.random() < 0.75
                && world.m_6443_(FishboneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 150.0, 150.0, 150.0), e -> true)
                .isEmpty()) {

            // Each spawn offset on x and z comes from Mth.m_216271_ with bounds -3 and 3, and y is
            // left as given. For example, x = 10 with an offset of -3 gives a block x of 7.
            if (world instanceof ServerLevel) {
                // Spawn HOLLOW di posisi acak dalam radius 3 blok
                ((EntityType<?>) AlrorixModEntities.HOLLOW.get())
                        .m_262496_(
                                (ServerLevel) world,
                                BlockPos.m_274561_(x + (double) Mth.m_216271_(RandomSource.m_216327_(), -3, 3),
                                        y,
                                        z + (double) Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
                                MobSpawnType.MOB_SUMMONED);
            }
            // True is returned whenever the three checks pass, even when the world is not a
            // ServerLevel and nothing spawns.
            return true;
        }
        return false;
    }
}
