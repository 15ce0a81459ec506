/*
 * Maps ShinigamiSetItem to its own n_shinigami_set animation, geometry and texture in the alrorix
 * namespace, so unlike the captain and scroll models, none of its files is shared with another
 * model here.
 */
package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.ShinigamiSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShinigamiSetModel extends GeoModel<ShinigamiSetItem> {
   public ResourceLocation getAnimationResource(ShinigamiSetItem animatable) {
      return new ResourceLocation("alrorix", "animations/n_shinigami_set.animation.json");
   }

   public ResourceLocation getModelResource(ShinigamiSetItem object) {
      return new ResourceLocation("alrorix", "geo/n_shinigami_set.geo.json");
   }

   public ResourceLocation getTextureResource(ShinigamiSetItem object) {
      return new ResourceLocation("alrorix", "textures/item/n_shinigami_set_texture.png");
   }
}
