/*
 * Points GeckoLib at the quincy officer entity's animation, geometry and texture files, all in the
 * alrorix namespace; only the texture depends on the entity.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.QuincyOfficerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuincyOfficerModel extends GeoModel<QuincyOfficerEntity> {
	@Override
	public ResourceLocation getAnimationResource(QuincyOfficerEntity entity) {
		return new ResourceLocation("alrorix", "animations/quincy_officer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuincyOfficerEntity entity) {
		return new ResourceLocation("alrorix", "geo/quincy_officer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuincyOfficerEntity entity) {
		// A getTexture() result of "c" gives alrorix:textures/entities/c.png; a null result is
		// joined into the path as the text "null".
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}

}
