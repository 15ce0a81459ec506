/*
 * Renders FusionZangetsuItem as worn armor using GeckoLib, with FusionZangetsuModel as the
 * resource source. After passing the model to the parent, the constructor fills the eight
 * body-part bone fields. The render-type override sets how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.FusionZangetsuItem;
import alrorix.deephantom15.com.item.model.FusionZangetsuModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FusionZangetsuArmorRenderer extends GeoArmorRenderer<FusionZangetsuItem>{
    public FusionZangetsuArmorRenderer() {
        super(new FusionZangetsuModel());

        // Each bone is new, has no parent, and is named after its body part; the eight calls
        // differ only in that name.
        this.head = new GeoBone(null, "armorHead", false, 0.0D, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0.0D,false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0D,false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0D,false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0D,false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0D,false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0D,false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0D,false, false);

    }

    @Override
    public RenderType getRenderType(FusionZangetsuItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type is derived from getTextureLocation(animatable) rather than from the
        // texture parameter; bufferSource and partialTick are not read.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
