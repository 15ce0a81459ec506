/*
 * Renders IchigoWarSetItem as equipped armor via GeckoLib, using IchigoWarSetModel for its
 * resources. The constructor passes the model up, then sets the eight body-part bone fields.
 * getRenderType controls how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.IchigoWarSetItem;
import alrorix.deephantom15.com.item.model.IchigoWarSetModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class IchigoWarSetArmorRenderer extends GeoArmorRenderer<IchigoWarSetItem>{
    public IchigoWarSetArmorRenderer() {
        super(new IchigoWarSetModel());

        // The eight bones share a null parent and identical settings; their names, armorHead
        // through armorLeftBoot, are the only difference.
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
    public RenderType getRenderType(IchigoWarSetItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Only the animatable argument is used: its texture from getTextureLocation feeds
        // RenderType.m_110473_, while texture, bufferSource and partialTick are ignored.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
