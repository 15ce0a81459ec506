// Stand-in for Minecraft 1.20.1's AbstractArrow: an arrow with its base damage and pickup rule, shot
// from its shooter's eyes. It does not fly on: the stand-in keeps what the shot set.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	/** pickup */
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
	}

	/** setBaseDamage */
	public void m_36781_(double value) {
		baseDamage = value;
	}

	/** getBaseDamage */
	public double m_36789_() {
		return baseDamage;
	}

	public enum Pickup {
		DISALLOWED
	}
}
