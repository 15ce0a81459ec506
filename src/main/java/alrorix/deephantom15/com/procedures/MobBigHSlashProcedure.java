/*
 * Traces a half-circle slash for a mob, reading its centre, yaw and spread from the caster's
 * persistent data under "X", "Y", "Z", "yaw" and "dis". At each of 36 points along the arc it
 * spawns dust on a server level, damages nearby living entities other than the caster, then clears
 * the block there through MobSkillDestroyBlockProcedure. Each call raises "dis" by 0.3, so
 * repeated calls push the next arc farther out.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class MobBigHSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xX = 0;
		double yY = 0;
		double zZ = 0;
		double Radius = 0;
		double Ypos = 0;
		double Z1 = 0;
		double Y = 0;
		double X1 = 0;
		double loop1 = 0;
		double loop2 = 0;
		// The sweep starts at yaw plus 180 degrees and loop1 drops 5 degrees per point, so the 36
		// points cover exactly 180 degrees.
		loop1 = Math.toRadians(entity.getPersistentData().m_128459_("yaw") + 180);
		loop2 = Math.toRadians(entity.getPersistentData().m_128459_("yaw"));
		Radius = 3;
		// Height starts 3 above the stored Y and falls about 0.0778 per point, about 2.8 over the
		// whole arc, so the slash slopes downward as it sweeps.
		Ypos = entity.getPersistentData().m_128459_("Y") + 3;
		for (int index0 = 0; index0 < 36; index0++) {
			Y = Ypos;
			X1 = entity.getPersistentData().m_128459_("X") + Math.cos(loop1) * Radius;
			Z1 = entity.getPersistentData().m_128459_("Z") + Math.sin(loop1) * Radius;
			// X1 plus this term puts the point Radius * (1 + dis) from the centre: dis 0 gives 3
			// blocks, dis 1 gives 6.
			xX = X1 + Math.cos(loop1) * Radius * (entity.getPersistentData().m_128459_("dis"));
			yY = Y;
			zZ = Z1 + Math.sin(loop1) * Radius * (entity.getPersistentData().m_128459_("dis"));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 1), xX, yY, zZ, 10, 0.2, 0.1, 0.2, 0);
			{
				Vec3 _center = new Vec3(xX, yY, zZ);
				// The search box reaches 2 blocks around each point, so an entity near several
				// consecutive points is found, and damaged, once per point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && entityiterator != entity)
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
								DamageTypes.f_268566_), entity), (float) ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
				}
			}
			MobSkillDestroyBlockProcedure.execute(world, xX, yY, zZ);
			loop1 = loop1 - Math.toRadians(5);
			Ypos = Ypos - 0.077777777777778;
		}
		// Three steps of 0.1 add 0.3 to "dis", which the next call reads as its wider spread.
		for (int index1 = 0; index1 < 3; index1++) {
			entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.1));
		}
	}
}
