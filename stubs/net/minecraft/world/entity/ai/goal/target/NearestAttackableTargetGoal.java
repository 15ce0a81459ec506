// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: targets the nearest living entity of
// the class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Searches on every tick, ignores mustSee and grows the box by the follow range vertically too,
 * while Minecraft's goal searches at random intervals, checks sight and grows the box only 4
 * blocks vertically.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26061_;
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26061_ = targetType;
	}

	private double range() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	private boolean valid(LivingEntity e) {
		return e != f_26135_ && e.m_6084_() && f_26135_.m_20270_(e) <= range();
	}

	@Override
	public boolean m_8036_() {
		f_26050_ = f_26135_.m_9236_().m_6443_(f_26061_, f_26135_.m_20191_().m_82400_(range()), this::valid).stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return f_26050_ != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		return target != null && valid(target);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
