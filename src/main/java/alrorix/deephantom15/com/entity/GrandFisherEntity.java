package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.procedures.GrandFisherAIProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hollow boss. Every tick runs GrandFisherAIProcedure, which needs a target and picks the attacks.
 */
public class GrandFisherEntity extends Monster {
	public GrandFisherEntity(EntityType<GrandFisherEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		GrandFisherAIProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/** It has no model, so nothing plays the animation the AI names. */
	public void setAnimation(String animation) {
	}

	/**
	 * The slashes deal the ATTACK_DAMAGE value, so the boss carries its own.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200).m_22268_(Attributes.f_22281_, 10);
	}
}
