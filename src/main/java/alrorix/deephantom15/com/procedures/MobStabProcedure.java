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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * A forward thrust from (x, y + 1, z) along the caster's look, one point per block for
 * "damage_area" blocks. Each point hurts the other living entities within 0.5 + "area" of it for
 * "damage", and shows dust spread by "range". The mob AI stores those four keys.
 */
public class MobStabProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double ZPar = 0;
		double step = 0;
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("damage_area")); index0++) {
			step = step + 1;
			XPar = x + entity.m_20154_().f_82479_ * step;
			YPar = y + 1 + entity.m_20154_().f_82480_ * step;
			ZPar = z + entity.m_20154_().f_82481_ * step;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 1), XPar, YPar, ZPar, 5, (entity.getPersistentData().m_128459_("range")),
						(entity.getPersistentData().m_128459_("range")), (entity.getPersistentData().m_128459_("range")), 0);
			{
				Vec3 _center = new Vec3(XPar, YPar, ZPar);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5 + entity.getPersistentData().m_128459_("area")), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && entityiterator != entity)
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) (entity.getPersistentData().m_128459_("damage")));
				}
			}
		}
	}
}
