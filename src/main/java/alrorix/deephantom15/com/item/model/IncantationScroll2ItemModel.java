/*
 * Maps IncantationScroll2Item to the animation and geo files that every scroll model shares, each
 * returned as a new alrorix ResourceLocation on each call.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IncantationScroll2Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncantationScroll2ItemModel extends GeoModel<IncantationScroll2Item> {
   public ResourceLocation getAnimationResource(IncantationScroll2Item animatable) {
      return new ResourceLocation("alrorix", "animations/incantantion_scroll.animation.json");
   }

   public ResourceLocation getModelResource(IncantationScroll2Item object) {
      return new ResourceLocation("alrorix", "geo/incantantion_scroll.geo.json");
   }

   /**
    * Purple is what sets this scroll apart, so an edit to the shared geo or animation file changes
    * all five scroll items at once.
    */
   public ResourceLocation getTextureResource(IncantationScroll2Item object) {
      return new ResourceLocation("alrorix", "textures/item/purple_scroll_texture.png");
   }
}
