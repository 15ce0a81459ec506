/*
 * Resolves GeckoLib resources for CaptainCloakv2Item from fixed alrorix paths, reusing the captain
 * armor set animation and geometry.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.CaptainCloakv2Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaptainCloakv2Model extends GeoModel<CaptainCloakv2Item> {
   public ResourceLocation getAnimationResource(CaptainCloakv2Item animatable) {
      return new ResourceLocation("alrorix", "animations/captain_armor_set.animation.json");
   }

   public ResourceLocation getModelResource(CaptainCloakv2Item object) {
      return new ResourceLocation("alrorix", "geo/captain_armor_set.geo.json");
   }

   /**
    * Returns setv3, the last of the three captain textures; changing the shared geo file changes
    * how this item renders too.
    */
   public ResourceLocation getTextureResource(CaptainCloakv2Item object) {
      return new ResourceLocation("alrorix", "textures/item/captain_armor_setv3.png");
   }
}
