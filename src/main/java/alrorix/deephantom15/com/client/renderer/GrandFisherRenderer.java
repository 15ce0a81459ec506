/*
 * Draws GrandFisherEntity on the vanilla humanoid model, always with the same texture.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.GrandFisherEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrandFisherRenderer extends HumanoidMobRenderer<GrandFisherEntity, HumanoidModel<GrandFisherEntity>> {
	public GrandFisherRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from ModelLayers.f_171162_; the 0.5f argument is the shadow radius.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GrandFisherEntity entity) {
		// The entity is not consulted, so every instance uses grand_fisher.png.
		return new ResourceLocation("alrorix:textures/entities/grand_fisher.png");
	}
}
