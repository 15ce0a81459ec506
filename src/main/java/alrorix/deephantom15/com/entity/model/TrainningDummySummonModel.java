/*
 * Maps TrainningDummySummonEntity to its GeckoLib resources under alrorix: fixed training_dummy
 * animation and geometry files, and a texture named by the entity.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrainningDummySummonModel extends GeoModel<TrainningDummySummonEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrainningDummySummonEntity entity) {
		return new ResourceLocation("alrorix", "animations/training_dummy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrainningDummySummonEntity entity) {
		return new ResourceLocation("alrorix", "geo/training_dummy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrainningDummySummonEntity entity) {
		// The entity's getTexture() string is placed between textures/entities/ and .png, so "d"
		// yields alrorix:textures/entities/d.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}

}
