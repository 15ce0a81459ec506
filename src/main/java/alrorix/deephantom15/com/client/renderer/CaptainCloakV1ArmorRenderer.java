/*
 * Renders CaptainCloakV1Item as worn armor through GeckoLib, taking its geometry, animation and
 * texture from CaptainCloakV1Model. The constructor hands the model to the parent and then sets
 * the eight body-part bone fields. The override picks how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.CaptainCloakV1Item;
import alrorix.deephantom15.com.item.model.CaptainCloakV1Model;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CaptainCloakV1ArmorRenderer extends GeoArmorRenderer<CaptainCloakV1Item>{
    public CaptainCloakV1ArmorRenderer() {
        super(new CaptainCloakV1Model());

        // Each of the eight fields gets a fresh bone with no parent; the names, armorHead to
        // armorLeftBoot, are the only thing that varies.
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
    public RenderType getRenderType(CaptainCloakV1Item animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type follows getTextureLocation for this item, so the texture argument passed
        // in has no effect here, nor do bufferSource and partialTick.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
