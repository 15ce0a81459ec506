// Stand-in for Minecraft 1.20.1's MeleeAttackGoal: walks straight to the mob's target and hits it
// when in reach, at most once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Moves by setting the position, with no pathfinding or collision, and ignores
 * followingTargetEvenIfNotSeen, while Minecraft's canUse also needs a path to the target.
 */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		f_25540_.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
		double reachSqr = f_25540_.m_6095_().m_20678_() * 2.0F * f_25540_.m_6095_().m_20678_() * 2.0F + target.m_6095_().m_20678_();
		double distanceSqr = f_25540_.m_20280_(target);
		if (distanceSqr > reachSqr) {
			Vec3 towards = new Vec3(target.m_20185_() - f_25540_.m_20185_(), 0, target.m_20189_() - f_25540_.m_20189_()).m_82541_();
			double step = Math.min(Math.sqrt(distanceSqr) - Math.sqrt(reachSqr), speedModifier * f_25540_.m_21133_(Attributes.f_22279_));
			f_25540_.m_6034_(f_25540_.m_20185_() + towards.f_82479_ * step, f_25540_.m_20186_(), f_25540_.m_20189_() + towards.f_82481_ * step);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (f_25540_.m_20280_(target) <= reachSqr && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			f_25540_.m_7327_(target);
		}
	}
}
