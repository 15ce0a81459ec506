/*
 * Draws ShinigamiSetItem as worn armor through GeckoLib, with ShinigamiSetModel providing its
 * resources. The constructor gives the model to the parent, then fills the eight body-part bone
 * fields. The override chooses how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.ShinigamiSetItem;
import alrorix.deephantom15.com.item.model.ShinigamiSetModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ShinigamiSetArmorRenderer extends GeoArmorRenderer<ShinigamiSetItem>{
    public ShinigamiSetArmorRenderer() {
        super(new ShinigamiSetModel());

        // Each field receives a parentless bone created with the same settings; only the name,
        // from armorHead to armorLeftBoot, changes.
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
    public RenderType getRenderType(ShinigamiSetItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type comes from the item's getTextureLocation result, so the texture,
        // bufferSource and partialTick arguments have no effect.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
