/*
 * Damage target animated through GeckoLib. Each call to the damage override first passes the
 * level, this entity and the damage source's entity to TrainningDummyHitProcedure, then lets
 * PathfinderMob apply the damage as usual. setAnimation forwards a name to the single controller
 * set up in registerControllers, so only animations registered there can play. Apart from the
 * texture name it behaves exactly like TrainningDummySummonEntity.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.procedures.TrainningDummyHitProcedure;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Sandbag placed by the sandbag item, drawn by SandbagSummonModel. Every hit runs
 * TrainningDummyHitProcedure, which heals it to full before the damage lands when the hit has an
 * attacker.
 */
public class SandbagSummonEntity extends PathfinderMob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SandbagSummonEntity(EntityType<SandbagSummonEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		// Bare name with no namespace or file extension.
		return "sandbag";
	}

	/**
	 * Plays the named animation once on the clients; the procedures use "hit".
	 */
	public void setAnimation(String animation) {
		// The controller name must match the one registered below exactly, and "hit" is the only
		// animation registered on it.
		this.triggerAnim("procedure", animation);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Must stay before the super call; moved after it, the procedure would act only once the
		// damage had already been applied.
		TrainningDummyHitProcedure.execute(this.m_9236_(), this, damagesource.m_7639_());
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Controller "procedure" has a 0-tick transition and a predicate that always returns STOP,
		// so nothing plays unless triggered; "hit" is its only triggerable animation.
		controllers.add(new AnimationController<>(this, "procedure", 0, event -> PlayState.STOP).triggerableAnim("hit", RawAnimation.begin().thenPlay("hit")));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets f_22276_ to 1024 on top of the Mob base builder; it is the only attribute this
		// class changes.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1024);
	}
}
