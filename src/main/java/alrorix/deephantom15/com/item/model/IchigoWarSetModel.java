package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IchigoWarSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the Ichigo war set. Each path resolves under assets/alrorix, so renaming
 * an asset file means updating it here.
 */
public class IchigoWarSetModel extends GeoModel<IchigoWarSetItem> {
   public ResourceLocation getAnimationResource(IchigoWarSetItem animatable) {
      return new ResourceLocation("alrorix", "animations/ichigo_war_set.animation.json");
   }

   public ResourceLocation getModelResource(IchigoWarSetItem object) {
      return new ResourceLocation("alrorix", "geo/ichigo_war_set.geo.json");
   }

   public ResourceLocation getTextureResource(IchigoWarSetItem object) {
      return new ResourceLocation("alrorix", "textures/item/ichigo_war_set_texture.png");
   }
}
