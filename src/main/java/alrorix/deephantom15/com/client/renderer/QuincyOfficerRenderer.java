/*
 * Draws QuincyOfficerEntity through GeckoLib's entity renderer.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.QuincyOfficerEntity;
import alrorix.deephantom15.com.entity.model.QuincyOfficerModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QuincyOfficerRenderer extends GeoEntityRenderer<QuincyOfficerEntity> {
	public QuincyOfficerRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer makes its own QuincyOfficerModel to supply the GeckoLib resources.
		super(renderManager, new QuincyOfficerModel());
	}
}
