/*
 * Supplies GeckoLib with fixed paths for IncantationScroll4Item, using the same animation and
 * geometry files as the other scroll models.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IncantationScroll4Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncantationScroll4ItemModel extends GeoModel<IncantationScroll4Item> {
   public ResourceLocation getAnimationResource(IncantationScroll4Item animatable) {
      return new ResourceLocation("alrorix", "animations/incantantion_scroll.animation.json");
   }

   public ResourceLocation getModelResource(IncantationScroll4Item object) {
      return new ResourceLocation("alrorix", "geo/incantantion_scroll.geo.json");
   }

   /**
    * Red is the only thing that sets this scroll apart, so renaming this file needs a change here
    * alone, while renaming the shared files touches all five models.
    */
   public ResourceLocation getTextureResource(IncantationScroll4Item object) {
      return new ResourceLocation("alrorix", "textures/item/red_scroll_texture.png");
   }
}
