/*
 * Resolves IncantationScroll3Item's GeckoLib assets, which are the common scroll animation and
 * geometry plus a texture of its own.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IncantationScroll3Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncantationScroll3ItemModel extends GeoModel<IncantationScroll3Item> {
   public ResourceLocation getAnimationResource(IncantationScroll3Item animatable) {
      return new ResourceLocation("alrorix", "animations/incantantion_scroll.animation.json");
   }

   public ResourceLocation getModelResource(IncantationScroll3Item object) {
      return new ResourceLocation("alrorix", "geo/incantantion_scroll.geo.json");
   }

   /**
    * The yellow texture must match the UV layout of incantantion_scroll.geo.json, because that
    * geometry is reused by every scroll model.
    */
   public ResourceLocation getTextureResource(IncantationScroll3Item object) {
      return new ResourceLocation("alrorix", "textures/item/yellow_scroll_texture.png");
   }
}
