/*
 * Hostile Monster that runs only vanilla AI: it targets the nearest player and moves in to fight
 * in melee. It has no tick, damage or interaction override, and its attributes are the plain
 * Monster base builder.
 */
package alrorix.deephantom15.com.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Zanpakuto spirit, fought by its player. PlayerDiesProcedure removes it when it kills a player.
 */
public class ZanpakutoSpiritEntity extends Monster {
	public ZanpakutoSpiritEntity(EntityType<ZanpakutoSpiritEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		// Priority 2 comes after targeting; 1.2 is the chase speed multiplier, and false stops it
		// pursuing a target it can no longer see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
