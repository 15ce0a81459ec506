/*
 * Tamable entity type with no behaviour beyond what TamableAnimal gives it. AlrorixModEntities
 * registers it as the CREATURE type JAMES_SUMMON with the plain Mob base attributes and no extra
 * values.
 */
package alrorix.deephantom15.com.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * James, a tamable summon. When it dies PlayerDiesProcedure sets its owner's james_summon to 0.
 */
public class JamesSummonEntity extends TamableAnimal {
	public JamesSummonEntity(EntityType<JamesSummonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null for every call, so no offspring instance is ever produced from this entity.
		return null;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
