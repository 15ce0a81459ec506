/*
 * Gives GeckoLib the shared incantantion_scroll animation and geometry for IncantationScroll1Item,
 * and each getter builds a new ResourceLocation without reading its argument.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IncantationScroll1Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncantationScroll1ItemModel extends GeoModel<IncantationScroll1Item> {
   public ResourceLocation getAnimationResource(IncantationScroll1Item animatable) {
      return new ResourceLocation("alrorix", "animations/incantantion_scroll.animation.json");
   }

   public ResourceLocation getModelResource(IncantationScroll1Item object) {
      return new ResourceLocation("alrorix", "geo/incantantion_scroll.geo.json");
   }

   /**
    * Texture colour is the only difference among the five scroll models: green for the base
    * scroll, then blue, purple, yellow and red for scrolls 1 to 4.
    */
   public ResourceLocation getTextureResource(IncantationScroll1Item object) {
      return new ResourceLocation("alrorix", "textures/item/blue_scroll_texture.png");
   }
}
