// Stand-in for Minecraft 1.20.1's NaturalSpawner: one natural spawn attempt of a type at a spot, which
// happens only when the type's spawn rule passes.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;

public final class NaturalSpawner {
	@Nullable
	public static <T extends Entity> T spawnAttempt(ServerLevel level, EntityType<T> type, BlockPos pos) {
		if (!SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_))
			return null;
		T entity = type.m_20615_(level);
		if (entity == null)
			return null;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}
}
