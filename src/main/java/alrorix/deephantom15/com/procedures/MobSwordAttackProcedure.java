/*
 * Applies a sword sweep in front of a mob by sampling points on five arcs of growing radius around
 * (x, y, z) and damaging the living entities found near each point. The damage depends only on
 * which rank tag the caster's entity type carries, checked in the order lower_rank, mid_rank,
 * high_rank. A caster with none of them deals no damage. No particles are spawned and no blocks
 * are changed here.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MobSwordAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double loop = 0;
		double Range = 0;
		double particles = 0;
		double ZPar = 0;
		Range = 1;
		particles = 1;
		// Ring r (1 to 5) has radius r and r sample points, giving 15 points in total.
		for (int index0 = 0; index0 < 5; index0++) {
			for (int index1 = 0; index1 < (int) (particles); index1++) {
				// Points on a ring start at rotation + 75 degrees and step by 45/particles
				// degrees; ring 4 uses offsets of 0, 11.25, 22.5 and 33.75 degrees, so every ring
				// spans less than 45 degrees.
				XPar = x + (Math.cos(((Math.PI / 4) / particles * loop + Math.toRadians(entity.m_146908_() + 75)))) * Range;
				// Every point sits at y + 0.5, so the sweep is flat.
				YPar = y + 0.5;
				ZPar = z + (Math.sin(((Math.PI / 4) / particles * loop + Math.toRadians(entity.m_146908_() + 75)))) * Range;
				{
					Vec3 _center = new Vec3(XPar, YPar, ZPar);
					// The 0.5 expansion gives a one-block cube per point, and neighbouring points
					// and rings overlap, so one target can be hit several times in a single call.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && entityiterator != entity) {
							// The first matching tag wins: lower_rank deals 10, mid_rank 25,
							// high_rank 45.
							if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
										10);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
										25);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
										45);
							}
						}
					}
				}
				loop = loop + 1;
			}
			Range = Range + 1;
			particles = particles + 1;
			// Resetting loop makes the next ring start again at the arc's starting angle.
			loop = 0;
		}
	}
}
