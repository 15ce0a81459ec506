/*
 * Draws ArrancarMobEntity through GeckoLib's entity renderer.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.ArrancarMobEntity;
import alrorix.deephantom15.com.entity.model.ArrancarMobModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ArrancarMobRenderer extends GeoEntityRenderer<ArrancarMobEntity> {
	public ArrancarMobRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer builds its own ArrancarMobModel, which supplies the GeckoLib resources.
		super(renderManager, new ArrancarMobModel());
	}
}
