package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ArrancarMobEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for ArrancarMobEntity. Its geometry and animation are fixed, but the texture
 * varies per entity.
 */
public class ArrancarMobModel extends GeoModel<ArrancarMobEntity> {
	@Override
	public ResourceLocation getAnimationResource(ArrancarMobEntity entity) {
		return new ResourceLocation("alrorix", "animations/arrancar_mob.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ArrancarMobEntity entity) {
		return new ResourceLocation("alrorix", "geo/arrancar_mob.geo.json");
	}

	/**
	 * If getTexture() returns "a", this gives alrorix:textures/entities/a.png. Characters not
	 * allowed in a resource path make this throw.
	 */
	@Override
	public ResourceLocation getTextureResource(ArrancarMobEntity entity) {
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}

}
