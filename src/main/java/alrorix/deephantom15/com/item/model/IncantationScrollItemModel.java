/*
 * Gives GeckoLib the resources for the base IncantationScrollItem, built on the same
 * incantantion_scroll animation and geometry as scrolls 1 to 4.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.IncantationScrollItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncantationScrollItemModel extends GeoModel<IncantationScrollItem> {
   public ResourceLocation getAnimationResource(IncantationScrollItem animatable) {
      return new ResourceLocation("alrorix", "animations/incantantion_scroll.animation.json");
   }

   public ResourceLocation getModelResource(IncantationScrollItem object) {
      return new ResourceLocation("alrorix", "geo/incantantion_scroll.geo.json");
   }

   /**
    * The base scroll takes the green texture; the numbered scrolls differ only by their own colour
    * files.
    */
   public ResourceLocation getTextureResource(IncantationScrollItem object) {
      return new ResourceLocation("alrorix", "textures/item/green_scroll_texture.png");
   }
}
