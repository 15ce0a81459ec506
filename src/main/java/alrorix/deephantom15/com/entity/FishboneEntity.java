package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.procedures.HollowAIProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hollow mob (the HOLLOW entity type). Every tick runs HollowAIProcedure, which needs a target and fires the stabs.
 */
public class FishboneEntity extends Monster {
	public FishboneEntity(EntityType<FishboneEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		HollowAIProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/** It has no model, so nothing plays the animation the AI names. */
	public void setAnimation(String animation) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
