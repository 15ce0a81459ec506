/*
 * GeckoLib entity that acts only when a player interacts with it: it passes that player, its level
 * and its position to QuincyOfficerRightClickProcedure. It registers no animation controllers, so
 * the per-instance cache has nothing to run.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.procedures.QuincyOfficerRightClickProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Quincy Officer drawn by QuincyOfficerModel. Right-clicking it runs QuincyOfficerRightClickProcedure.
 */
public class QuincyOfficerEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Built once per entity from this instance; getAnimatableInstanceCache must return this same
	 * object on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public QuincyOfficerEntity(EntityType<QuincyOfficerEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "quincy_officer";
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Runs for either hand, since hand is never checked; the procedure receives the
		// interacting player, not this entity.
		QuincyOfficerRightClickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * Left empty, so no controller exists and neither looping nor triggered animations have
	 * anything to play on.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
