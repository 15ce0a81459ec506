/*
 * Draws SandbagSummonEntity through GeckoLib's entity renderer.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.SandbagSummonEntity;
import alrorix.deephantom15.com.entity.model.SandbagSummonModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SandbagSummonRenderer extends GeoEntityRenderer<SandbagSummonEntity> {
	public SandbagSummonRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer constructs a new SandbagSummonModel that supplies the GeckoLib resources.
		super(renderManager, new SandbagSummonModel());
	}
}
