/*
 * Draws TrainningDummySummonEntity through GeckoLib's entity renderer.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;
import alrorix.deephantom15.com.entity.model.TrainningDummySummonModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TrainningDummySummonRenderer extends GeoEntityRenderer<TrainningDummySummonEntity> {
	public TrainningDummySummonRenderer(EntityRendererProvider.Context renderManager) {
		// A fresh TrainningDummySummonModel per renderer supplies the resources that GeckoLib
		// draws from.
		super(renderManager, new TrainningDummySummonModel());
	}
}
