// Stand-in for Minecraft 1.20.1's AbstractArrow: flies with gravity and drag, hurts the first living
// entity in its path for speed x base damage, and sticks in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	private boolean inGround;
	private boolean critArrow;
	/** pickup */
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	/** setBaseDamage */
	public void m_36781_(double value) {
		baseDamage = value;
	}

	/** getBaseDamage */
	public double m_36789_() {
		return baseDamage;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (inGround || m_9236_().m_5776_())
			return;
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		AABB path = new AABB(from, to).m_82400_(0.3);
		for (Entity target : m_9236_().m_6249_(this, path, e -> e instanceof LivingEntity && e != m_19749_() && e.m_6084_())) {
			int damage = (int) Math.ceil(Math.max(0, motion.m_82553_() * baseDamage));
			Entity owner = m_19749_();
			target.m_6469_(m_269291_().m_269418_(this, owner == null ? this : owner), damage);
			m_146870_();
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (!m_9236_().m_8055_(BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_)).m_60795_()) {
			inGround = true;
			m_20256_(Vec3.f_82478_);
		} else {
			m_20256_(motion.m_82490_(0.99).m_82520_(0, -0.05, 0));
		}
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
