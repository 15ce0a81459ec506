// Stand-in for Minecraft 1.20.1's PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private final boolean slim;

	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
		this.slim = slim;
	}

	/** getTextureLocation: the default skins */
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}
}
