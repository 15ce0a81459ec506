/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths in the alrorix namespace for
 * CaptainArmorSetItem, and never reads the item passed in.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.CaptainArmorSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaptainArmorSetModel extends GeoModel<CaptainArmorSetItem> {
   public ResourceLocation getAnimationResource(CaptainArmorSetItem animatable) {
      return new ResourceLocation("alrorix", "animations/captain_armor_set.animation.json");
   }

   public ResourceLocation getModelResource(CaptainArmorSetItem object) {
      return new ResourceLocation("alrorix", "geo/captain_armor_set.geo.json");
   }

   /**
    * The two cloak models put their textures on this same geo file, so its UV layout has to suit
    * all three textures.
    */
   public ResourceLocation getTextureResource(CaptainArmorSetItem object) {
      return new ResourceLocation("alrorix", "textures/item/captain_armor_setv1.png");
   }
}
