/*
 * Draws lieutenant badge accessories on a player's arms on the client whenever a RenderLivingEvent
 * reaches this handler. The private execute first runs a layerless KleidersSkinRenderer with an
 * empty texture over the event's player and keeps it in playerRenderer. It then reads the entity's
 * player-variables capability. Only when player_On is true and acc_hide is false does it test
 * acc_left_arm and acc_right_arm against the LIEUTENANT_BADGE item. Each match builds its own
 * badge model, hands it the six parts of that renderer's PlayerModel, and draws it through a
 * KleidersPlayerAnimatedRenderer under a 0.9375 scale.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelbadge_lieutenant;
import alrorix.deephantom15.com.client.model.Modelbadge_lieutenant_right;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderAccArmsProcedure {

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's own entity is passed as entity, so inside execute entity and eventEntity are
		// the same object.
		execute(event, event.getEntity());
	}

	/**
	 * Overload taking only an entity; it forwards null as the event to the private execute.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any renderer or model is built.
		if (entity == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
		// A new context is assembled on every call from the Minecraft instance and its render
		// dispatcher. The empty renderer, each baked badge layer and each
		// KleidersPlayerAnimatedRenderer share this one context.
		EntityRendererProvider.Context renderContext = new EntityRendererProvider.Context(erd, mc.m_91291_(), mc.m_91289_(), erd.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity eventEntity = ((RenderLivingEvent) event).getEntity();
		// Stays null unless the renderer check below passes. Both badge branches repeat that exact
		// check, so they read playerRenderer only after it has been set.
		KleidersSkinRenderer playerRenderer = null;
		PoseStack matrixStack = ((RenderLivingEvent) event).getPoseStack();
		// Render the player with an empty skin so its posed model parts can be copied onto the accessory models
		if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !((Object) ((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim flag: true only for an AbstractClientPlayer whose m_108564_ value equals
			// "slim"; any other entity gives false.
			KleidersSkinRenderer emptyRender =   new KleidersSkinRenderer(renderContext, eventEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) eventEntity).m_108564_().equals("slim")
					: false,texture );
			playerRenderer =emptyRender;
			// Layers are cleared before the m_7392_ call, so that call uses only the base model
			// with the empty texture.
			emptyRender.clearLayers();
			emptyRender.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
					((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
		}
		// Each field read looks the capability up again. When it is absent, orElse supplies a new
		// PlayerVariables, and that object's values decide the checks.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_On
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_hide)) {
			// The item from m_41720_ of acc_left_arm must be the very object
			// LIEUTENANT_BADGE.get() returns, compared with ==.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_left_arm.m_41720_() == AlrorixModItems.LIEUTENANT_BADGE
					.get())
					&& ((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer
					&& !((Object) ((RenderLivingEvent) (event)).getRenderer() instanceof KleidersIgnoreCancel)) {
				// The texture starts at the default path and switches to the badge texture only
				// when m_135820_ returns non-null for that path.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("alrorix:textures/entities/badge_lieutenant_texture.png") != null)
					texture = new ResourceLocation("alrorix:textures/entities/badge_lieutenant_texture.png");
				 // A fresh model is baked from its LAYER_LOCATION on every event.
				 Modelbadge_lieutenant newModel = new Modelbadge_lieutenant(renderContext.m_174023_(Modelbadge_lieutenant.LAYER_LOCATION));
				// Each named badge part calls m_104315_ with the matching field of the PlayerModel
				// from the empty renderer's m_7200_.
				newModel.LeftLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102814_);
		newModel.RightLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102813_);
		newModel.LeftArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102812_);
		newModel.RightArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102811_);
		newModel.Body.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102810_);
		newModel.Head.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102808_);
				// The scale sits between m_85836_ and m_85849_ on the event's stack. At 0.9375, a
				// part 16 model units long draws 15 long.
				matrixStack.m_85836_();
				matrixStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				// The new renderer pairs the chosen texture with the prepared model and gets the
				// same arguments as the empty render above.
				new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel).render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(),
						((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				matrixStack.m_85849_();
			}
			// This check runs independently of the left one, so with both slots holding the badge,
			// left draws first and right after it.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_right_arm
					.m_41720_() == AlrorixModItems.LIEUTENANT_BADGE.get())
					&& ((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer
					&& !((Object) ((RenderLivingEvent) (event)).getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("alrorix:textures/entities/badge_lieutenant_texture.png") != null)
					texture = new ResourceLocation("alrorix:textures/entities/badge_lieutenant_texture.png");
				 // The right-side model layer is used, with the same texture choice as the left
				 // badge.
				 Modelbadge_lieutenant_right newModel = new Modelbadge_lieutenant_right(renderContext.m_174023_(Modelbadge_lieutenant_right.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102814_);
		newModel.RightLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102813_);
		newModel.LeftArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102812_);
		newModel.RightArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102811_);
		newModel.Body.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102810_);
		newModel.Head.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102808_);
				matrixStack.m_85836_();
				matrixStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel).render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(),
						((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				// This closes the same scaled section as for the left badge.
				matrixStack.m_85849_();
			}
		}
	}
}
