/*
 * Draws a face accessory over players on each client living-entity render event. For a
 * PlayerRenderer not marked KleidersIgnoreCancel, it first renders the entity through a layerless
 * KleidersSkinRenderer with an empty texture, and that renderer's posed PlayerModel becomes the
 * pose source. It then reads the player variables capability. When player_On is set and the
 * visibility test passes, it compares the item in acc_face with four registered items. On a match
 * it builds a fresh Modelacc_face, copies six body parts' pose into it and draws it with that
 * item's texture through KleidersPlayerAnimatedRenderer. Both public entry points lead to the
 * private execute, which takes the pose stack, buffers, light and partial tick from the event.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelacc_face;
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
 * Registered on the client-side Forge event bus, so onEventTriggered receives RenderLivingEvent
 * for every living entity, not only players; the player filtering is done inside execute.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderAccFaceProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no render event; it passes null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns early only on a null entity; every later step reads render state from the event
	 * after casting it to RenderLivingEvent.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;

		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A new renderer context is built on each call from the client's current dispatcher and
		// resources; the skin renderer, the model layer bake and the accessory renderer below all
		// use this one context.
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
			// Slim arms are chosen when the client player's model name equals "slim"; any entity
			// that is not an AbstractClientPlayer gets the wide model.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context,
					_evtEntity instanceof AbstractClientPlayer
							? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim")
							: false, _texture);
			// renderer stays null unless this branch runs. Each accessory branch below repeats the
			// same two renderer tests, so the casts of renderer there only happen after it was
			// set.
			renderer = emptyRenderer;
			emptyRenderer.clearLayers();
			// This draw uses the event's own pose stack, buffers, light and partial tick, and it
			// poses emptyRenderer's model for this entity and frame before the accessory parts
			// copy from it.
			emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
					_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		// The capability is fetched again for every check. An entity without it falls back to a
		// freshly built PlayerVariables, so the outcome then rests on that class's default field
		// values.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) {
			// The accessory is skipped only when acc_hide and stage_visored_ON are both true. For
			// example, acc_hide true with stage_visored_ON false still draws it, and so does
			// acc_hide false on its own.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).acc_hide == false
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_ON == false) {
				// The four item checks are separate ifs whose bodies differ only in the compared
				// item and texture path. The slot's item is compared by reference with the
				// registered object.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_face.m_41720_() == AlrorixModItems.ISHIDA_GLASSES
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// default.png is the fallback; the mod texture replaces it when the static
					// ResourceLocation check on its literal path returns non-null.
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/ishida_glasses_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/ishida_glasses_texture.png");
					// A new model is baked from LAYER_LOCATION each time this branch runs, which
					// is on every matching render event.
					Modelacc_face newModel = new Modelacc_face<>(
							context.m_174023_(Modelacc_face.LAYER_LOCATION));
					// The legs, arms, body and head take their pose from the empty renderer's
					// parts, so the accessory follows the pose drawn just above.
					newModel.LeftLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel<?>) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					// 0.9375 is 15/16, with the same value on all three axes. It acts on the
					// shared pose stack only between the paired calls placed before and after this
					// render.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render(
							(AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(),
							_evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
					poseStack.m_85849_();
				}
				// Same steps as the ISHIDA_GLASSES branch, for OETSU_SHADES and its own texture
				// path.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_face.m_41720_() == AlrorixModItems.OETSU_SHADES
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/oetsu_glasses_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/oetsu_glasses_texture.png");
					Modelacc_face newModel = new Modelacc_face<>(
							context.m_174023_(Modelacc_face.LAYER_LOCATION));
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
				// Same steps again, for ABARAI_GLASSES with its texture path.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_face.m_41720_() == AlrorixModItems.ABARAI_GLASSES
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/renji_google_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/renji_google_texture.png");
					Modelacc_face newModel = new Modelacc_face<>(
							context.m_174023_(Modelacc_face.LAYER_LOCATION));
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
				// Last face item checked, KENPACHI_EYE_PATCH, following the same steps and
				// pose-stack pairing.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).acc_face.m_41720_() == AlrorixModItems.KENPACHI_EYE_PATCH
								.get()
						&& _evt.getRenderer() instanceof PlayerRenderer
						&& !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation(
							"kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/kenpachi_eyepatch_texture.png") != null)
						_texture = new ResourceLocation("alrorix:textures/entities/kenpachi_eyepatch_texture.png");
					Modelacc_face newModel = new Modelacc_face<>(
							context.m_174023_(Modelacc_face.LAYER_LOCATION));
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
