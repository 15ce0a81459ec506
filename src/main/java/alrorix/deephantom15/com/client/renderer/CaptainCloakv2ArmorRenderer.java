/*
 * Draws CaptainCloakv2Item as equipped armor via GeckoLib, with CaptainCloakv2Model providing the
 * resources. The constructor gives the model to the parent renderer, then assigns the eight
 * body-part bone fields. getRenderType sets how the textured model is drawn.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.CaptainCloakv2Item;
import alrorix.deephantom15.com.item.model.CaptainCloakv2Model;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class CaptainCloakv2ArmorRenderer extends GeoArmorRenderer<CaptainCloakv2Item>{
     public CaptainCloakv2ArmorRenderer() {
        super(new CaptainCloakv2Model());

        // All eight bones are built the same way, with a null parent; only the name, from
        // armorHead through armorLeftBoot, differs.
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
    public RenderType getRenderType(CaptainCloakv2Item animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture, bufferSource and partialTick arguments are unused; RenderType.m_110473_ is
        // applied to the texture that getTextureLocation reports for the item.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

}
