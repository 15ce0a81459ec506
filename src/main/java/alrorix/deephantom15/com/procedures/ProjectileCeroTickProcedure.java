/*
 * Runs on each call for a cero projectile: it holds the projectile at the velocity it had on its
 * first call, queues a delayed task for it, and draws two concentric particle rings around (x, y +
 * 1, z). Points on the outer ring are also used to damage nearby living entities and to run the
 * block procedure. The shooter, entity, is never damaged, and the amount depends on whether it is
 * a player or which rank tag its type carries. Each call samples 480 ring points (30 yaw slices of
 * 16 points).
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProjectileCeroTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double cX = 0;
		double cY = 0;
		double cX2 = 0;
		double yaw = 0;
		double customY = 0;
		double big = 0;
		double r = 0;
		double cZ = 0;
		double cZ2 = 0;
		double small = 0;
		// Only the first call copies the current motion into the persistent keys xvel, yvel and
		// zvel and sets "used", so later calls keep reading that first vector.
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			immediatesourceentity.getPersistentData().m_128379_("used", true);
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		// Reapplying the stored vector on every call keeps the projectile's motion at its
		// first-call value.
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// A new delayed task is queued on every call, not just the first, because this line sits
		// outside the "used" check.
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
		// The red ring has radius 1 and the white ring 0.5; yaw starts at 12 degrees and the angle
		// r at 90.
		big = 1;
		small = 0.5;
		yaw = 12;
		r = 90;
		// Spawn two rings of beam particles (outer red, inner white) and hit everything near the outer ring
		for (int index0 = 0; index0 < 30; index0++) {
			// r is not reset per yaw slice, so it keeps growing by 16 for all 480 points, and each
			// slice starts at a different angle; sine and cosine wrap it.
			for (int index1 = 0; index1 < 16; index1++) {
				// First point, with r = 90 and yaw = 12: cos(90) is 0, so cX = x, cZ = z and
				// customY = y + 1 - 1 = y, the bottom of the red ring.
				cX = x - big * Math.cos(Math.toRadians(r)) * Math.sin(Math.toRadians(yaw));
				customY = y + 1 - big * Math.sin(Math.toRadians(r));
				cZ = z + big * Math.cos(Math.toRadians(r)) * Math.cos(Math.toRadians(yaw));
				cX2 = x - small * Math.cos(Math.toRadians(r)) * Math.sin(Math.toRadians(yaw));
				cY = y + 1 - small * Math.sin(Math.toRadians(r));
				cZ2 = z + small * Math.cos(Math.toRadians(r)) * Math.cos(Math.toRadians(yaw));
				// Particles appear only on a ServerLevel; on other LevelAccessor types the entity
				// search and damage below still run.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AlrorixModParticleTypes.PARTICLE_BEAM_RED.get(), cX, customY, cZ, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AlrorixModParticleTypes.PARTICLE_BEAM_WHITE.get(), cX2, cY, cZ2, 1, 0, 0, 0, 0);
				{
					Vec3 _center = new Vec3(cX, customY, cZ);
					// Entities in a box around the red-ring point are sorted nearest first, which
					// only sets the order of the damage calls.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Non-living entities and the shooter get no damage, but they still
						// trigger the block call below.
						if (entityiterator instanceof LivingEntity && entityiterator != entity) {
							// Player shooters deal 25 with the alrorix:spirit damage type.
							// Other shooters use the first matching rank tag (8, 25 or 35), and
							// untagged shooters deal nothing.
							if (entity instanceof Player || entity instanceof ServerPlayer) {
								entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit")))), entity), 25);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), entity), 8);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
								entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), entity), 25);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
								entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), entity), 35);
							}
						}
						// This runs once per entity found at the red-ring point, shooter included,
						// and not at all when the box holds no entity.
						MobSkillDestroyBlockProcedure.execute(world, cX, customY, cZ);
					}
				}
				r = r + 16;
			}
			// 30 slices step yaw from 12 to 476 degrees, so slices past 360 overlap earlier ones.
			yaw = yaw + 16;
		}
	}
}
