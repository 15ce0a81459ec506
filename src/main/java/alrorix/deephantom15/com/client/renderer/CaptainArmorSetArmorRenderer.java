/*
 * Renders CaptainArmorSetItem as worn armor through GeckoLib, with CaptainArmorSetModel supplying
 * its resources. The constructor passes the model up, then fills the eight body-part bone fields.
 * getRenderType decides how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.CaptainArmorSetItem;
import alrorix.deephantom15.com.item.model.CaptainArmorSetModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CaptainArmorSetArmorRenderer extends GeoArmorRenderer<CaptainArmorSetItem>{
    public CaptainArmorSetArmorRenderer() {
        super(new CaptainArmorSetModel());

        // Every bone here is created with a null parent and a name from armorHead through
        // armorLeftBoot; only the name differs between the eight.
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
    public RenderType getRenderType(CaptainArmorSetItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture, bufferSource and partialTick arguments and builds the render type
        // from the item's own getTextureLocation result instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
