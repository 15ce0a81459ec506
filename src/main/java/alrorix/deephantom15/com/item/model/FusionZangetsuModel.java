package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.FusionZangetsuItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the fusion Zangetsu item. Each path resolves under assets/alrorix, so
 * renaming an asset file means updating it here.
 */
public class FusionZangetsuModel extends GeoModel<FusionZangetsuItem> {
   public ResourceLocation getAnimationResource(FusionZangetsuItem animatable) {
      return new ResourceLocation("alrorix", "animations/f_zangetsu.animation.json");
   }

   public ResourceLocation getModelResource(FusionZangetsuItem object) {
      return new ResourceLocation("alrorix", "geo/f_zangetsu.geo.json");
   }

   public ResourceLocation getTextureResource(FusionZangetsuItem object) {
      return new ResourceLocation("alrorix", "textures/item/f_zangetsu_texture.png");
   }
}
