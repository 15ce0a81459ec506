/*
 * Draws a neck accessory over players on each client living-entity render event, following the
 * same steps as the face accessory procedure. For an accepted PlayerRenderer it first renders the
 * entity layerless with an empty skin so that model can serve as the pose source. When player_On
 * is set and acc_hide is false, it compares the item in acc_neck with two registered items. On a
 * match it builds a Modelacc_neck, copies the player's six part poses into it and draws it with
 * that item's texture. Unlike the face procedure, stage_visored_ON has no effect on visibility
 * here.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelacc_neck;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the client Forge bus, so every living entity's render event arrives here; the
 * checks in execute narrow drawing to player renderers.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderAccNeckProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Needs a non-null entity, and takes all render inputs from the event cast to
	 * RenderLivingEvent.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;

		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// Rebuilt on every call from the current client state and shared by every renderer and
		// model bake in this method.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(

				dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		// only modifies player models
		if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// render the player with an empty skin and no layers, so its posed model can be copied below
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Uses slim arms only for a client player whose model name equals "slim"; other
			// entities get the wide model.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context,
					_evtEntity instanceof AbstractClientPlayer
							? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim")
							: false, _texture);
			// Left null for other renderers. Both neck branches repeat the same renderer tests, so
			// they only cast renderer once it is set.
			renderer = emptyRenderer;
			emptyRenderer.clearLayers();
			emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
					_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) {
			// Hiding here depends on acc_hide alone: true always skips both items, whatever the
			// other variables hold.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).acc_hide == false) {
				// Independent ifs; the slot's item is compared by reference with each registered
				// item.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_neck.m_41720_() == AlrorixModItems.KUCHIKI_SCARF
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// Starts from default.png and switches to the mod texture when the static
					// ResourceLocation check on the literal returns non-null.
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/kuchiki_scarf_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/kuchiki_scarf_texture.png");
					Modelacc_neck newModel = new Modelacc_neck<>(
							context.m_174023_(Modelacc_neck.LAYER_LOCATION));
					// Copies the pose of the model just rendered into the freshly baked neck
					// model, so the scarf follows the player's current head and body.
					newModel.LeftLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					// The same 15/16 factor as the face accessories, kept between the matched
					// pose-stack calls around the render.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render(
							(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(),
							_evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
					poseStack.m_85849_();
				}
				// PRAYER_BEADS branch; identical to the scarf branch apart from the item and
				// texture path.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_neck.m_41720_() == AlrorixModItems.PRAYER_BEADS
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/prayer_beads_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/prayer_beads_texture.png");
					Modelacc_neck newModel = new Modelacc_neck<>(
							context.m_174023_(Modelacc_neck.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render(
							(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(),
							_evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
