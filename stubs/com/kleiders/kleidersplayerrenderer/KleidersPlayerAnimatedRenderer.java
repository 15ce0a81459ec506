// Stand-in for the Kleiders player renderer's KleidersPlayerAnimatedRenderer: draws a model with a
// texture over a player. Drawing is recorded on the frame's buffer source.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerAnimatedRenderer {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersPlayerAnimatedRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<?> model) {
		this.texture = texture;
		this.model = model;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		model.m_7695_(pose, buffer.m_6299_(RenderType.m_110473_(texture)), light, 0, 1, 1, 1, 1);
		MultiBufferSource.record(buffer, "render KleidersPlayerAnimatedRenderer " + player.m_7755_().getString() + " " + texture + " " + model.getClass().getSimpleName());
	}
}
