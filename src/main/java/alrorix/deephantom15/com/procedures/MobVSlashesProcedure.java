/*
 * Draws one vertical arc of a slash centred on (x, y, z); MobFlyingVSlashProcedure calls it at
 * each step. The radius comes from "ryoRad" and the plane's facing from "ryoYaw" in the caster's
 * persistent data, so both keys must be set before the call. At each of 36 points it spawns dust
 * on a server level, clears the block through MobSkillDestroyBlockProcedure, then damages living
 * entities near the point other than the caster.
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

public class MobVSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double radius = 0;
		double yaw = 0;
		radius = entity.getPersistentData().m_128459_("ryoRad");
		yaw = entity.getPersistentData().m_128459_("ryoYaw") + 180;
		// The angle starts at m_146909_ plus 90 and rises by 5 before each point, so a start value
		// a covers a+5 through a+180.
		angle = entity.m_146909_() + 90;
		for (int index0 = 0; index0 < 36; index0++) {
			angle = angle + 5;
			// The horizontal offset is radius*cos(angle) along (-sin yaw, cos yaw) and the
			// vertical offset is -radius*sin(angle) from y+1.5. Example with a start of 90 and
			// radius 4: at 180 the point sits 4 blocks to the side at y+1.5, and at 270 it sits 4
			// above y+1.5.
			posX = x - (radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)));
			posY = y + 1.5 - radius * Math.sin(Math.toRadians(angle));
			posZ = z + (radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 1), posX, posY, posZ, 10, 0.3, 0.3, 0.3, 0);
			// The block is cleared before the damage search at the same point.
			MobSkillDestroyBlockProcedure.execute(world, posX, posY, posZ);
			{
				Vec3 _center = new Vec3(posX, posY, posZ);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Damage equals the caster's value for Attributes.f_22281_, and an entity near
					// several points is hit once per point.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity))
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
				}
			}
		}
	}
}
