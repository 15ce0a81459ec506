/*
 * Bare PathfinderMob type with no goals, tick logic or interaction of its own. Its attributes are
 * only the Mob base builder, which AlrorixModEntities registers for the CREATURE type
 * FULLBRING_SOUL.
 */
package alrorix.deephantom15.com.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * Soul left where SoulBurialOnRightClickProcedure buried its target.
 */
public class FullbringSoulEntity extends PathfinderMob {
	public FullbringSoulEntity(EntityType<FullbringSoulEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
