/*
 * Points GeckoLib at the captain armor set's animation and geometry files for CaptainCloakV1Item,
 * so the texture is the only thing that sets this item apart.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.CaptainCloakV1Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaptainCloakV1Model extends GeoModel<CaptainCloakV1Item> {
   public ResourceLocation getAnimationResource(CaptainCloakV1Item animatable) {
      return new ResourceLocation("alrorix", "animations/captain_armor_set.animation.json");
   }

   public ResourceLocation getModelResource(CaptainCloakV1Item object) {
      return new ResourceLocation("alrorix", "geo/captain_armor_set.geo.json");
   }

   /**
    * Returns the setv2 texture, one step above the V1 in the class name; CaptainCloakv2Model
    * returns setv3.
    */
   public ResourceLocation getTextureResource(CaptainCloakV1Item object) {
      return new ResourceLocation("alrorix", "textures/item/captain_armor_setv2.png");
   }
}
