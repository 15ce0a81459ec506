/*
 * Supplies GeckoLib with the sandbag entity's resource locations in the alrorix namespace.
 * Animation and geometry are the same for every entity, while the texture is chosen per entity.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SandbagSummonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SandbagSummonModel extends GeoModel<SandbagSummonEntity> {
	@Override
	public ResourceLocation getAnimationResource(SandbagSummonEntity entity) {
		// A new ResourceLocation is built on each call, and the entity argument is not read.
		return new ResourceLocation("alrorix", "animations/sandbag.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SandbagSummonEntity entity) {
		return new ResourceLocation("alrorix", "geo/sandbag.geo.json");
	}

	/**
	 * The texture name comes from getTexture(). For example, "b" resolves to
	 * alrorix:textures/entities/b.png, and invalid path characters throw.
	 */
	@Override
	public ResourceLocation getTextureResource(SandbagSummonEntity entity) {
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}

}
