/*
 * Hostile mob with the base monster attributes. It hands GeckoLib a per-instance animation cache
 * but registers no controllers, so no animation is driven for it.
 */
package alrorix.deephantom15.com.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Arrancar mob drawn by ArrancarMobModel.
 */
public class ArrancarMobEntity extends Monster implements GeoEntity {
	/**
	 * Created once per entity from this instance and handed back by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ArrancarMobEntity(EntityType<ArrancarMobEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the same name for every instance.
	 */
	public String getTexture() {
		return "arrancar_mob";
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Returns the base monster builder unchanged, adding no values of its own.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
