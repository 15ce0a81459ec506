/*
 * Draws a back accessory on a player on the client whenever a RenderLivingEvent reaches this
 * handler. The private execute first runs a layerless KleidersSkinRenderer with an empty texture
 * over the event's player and keeps it in playerRenderer. When the entity's player-variables
 * capability has player_On set and acc_hide clear, the item in acc_back is compared with
 * FLOWER_CLOAK, SQUAD_1_CLOAK and FLAME_CLOAK, in that order. A match builds a Modelacc_back,
 * hands it the six parts of the empty renderer's PlayerModel, and draws it through a
 * KleidersPlayerAnimatedRenderer under a 0.9375 scale. The three cases differ only in their
 * texture path.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelacc_back;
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
public class RenderAccBackProcedure {

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's entity becomes both entity and eventEntity inside execute.
		execute(event, event.getEntity());
	}

	/**
	 * Overload taking only an entity; it forwards null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before the context or any renderer is created.
		if (entity == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
		// A new context is built on every call and shared by the empty renderer, every baked cloak
		// layer and every cloak renderer below.
		EntityRendererProvider.Context renderContext = new EntityRendererProvider.Context(erd, mc.m_91291_(), mc.m_91289_(), erd.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		// This is read only to choose the slim flag of the empty renderer.
		Entity eventEntity = ((RenderLivingEvent) event).getEntity();
		// Stays null unless the renderer is a PlayerRenderer and not a KleidersIgnoreCancel. Every
		// cloak branch repeats that same test, so it reads playerRenderer only after it was
		// assigned.
		KleidersSkinRenderer playerRenderer = null;
		// The scale steps for the cloak act on this stack, which every render call here also
		// receives.
		PoseStack matrixStack = ((RenderLivingEvent) event).getPoseStack();
		// Render the player with an empty skin so its posed model parts can be copied onto the accessory models
		if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !((Object) ((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim flag: a player whose m_108564_ value equals "slim" gives true; a non-player
			// entity gives false.
			KleidersSkinRenderer emptyRender =   new KleidersSkinRenderer(renderContext, eventEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) eventEntity).m_108564_().equals("slim")
					: false,texture );
			playerRenderer =emptyRender;
			// Layers are cleared first, so the m_7392_ call below uses only the base model with
			// the empty texture.
			emptyRender.clearLayers();
			// The event's partial tick, pose stack, buffer source and packed light are passed
			// unchanged, with the entity cast to AbstractClientPlayer.
			emptyRender.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(), ((RenderLivingEvent) event).getPartialTick(),
					((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
		}
		// Every field access repeats the capability lookup. A missing capability yields a new
		// PlayerVariables from orElse, whose values then decide the gate.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_On
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_hide)) {
			// The three cloak tests are separate ifs comparing the same acc_back item by ==
			// against a different registry entry each.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_back.m_41720_() == AlrorixModItems.FLOWER_CLOAK
					.get() && ((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !((Object) ((RenderLivingEvent) (event)).getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The default texture is kept unless m_135820_ returns non-null for the flower
				// cloak path.
				if (ResourceLocation.m_135820_("alrorix:textures/entities/acc_back_flower_cloak_texture.png") != null)
					texture = new ResourceLocation("alrorix:textures/entities/acc_back_flower_cloak_texture.png");
				 // All three cloaks bake the same Modelacc_back layer anew on each event.
				 Modelacc_back newModel = new Modelacc_back(renderContext.m_174023_(Modelacc_back.LAYER_LOCATION));
				// Each named part (LeftLeg, RightLeg, LeftArm, RightArm, Body, Head) calls
				// m_104315_ with the matching field of the PlayerModel from the empty renderer's
				// m_7200_.
				newModel.LeftLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102814_);
		newModel.RightLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102813_);
		newModel.LeftArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102812_);
		newModel.RightArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102811_);
		newModel.Body.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102810_);
		newModel.Head.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102808_);
				// The scale is bracketed by m_85836_ and m_85849_ on the event's stack. At 0.9375,
				// an 8-unit cube edge draws as 7.5 units.
				matrixStack.m_85836_();
				matrixStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				// A fresh renderer joins the chosen texture and the prepared model, with the same
				// arguments as the empty render.
				new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel).render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(),
						((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				matrixStack.m_85849_();
			}
			// The squad cloak case repeats the flower cloak steps and differs only in its texture
			// path.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_back.m_41720_() == AlrorixModItems.SQUAD_1_CLOAK
					.get() && ((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !((Object) ((RenderLivingEvent) (event)).getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The default texture is kept unless m_135820_ returns non-null for the squad
				// texture path.
				if (ResourceLocation.m_135820_("alrorix:textures/entities/acc_back_squad_1_texture.png") != null)
					texture = new ResourceLocation("alrorix:textures/entities/acc_back_squad_1_texture.png");
				 Modelacc_back newModel = new Modelacc_back(renderContext.m_174023_(Modelacc_back.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102814_);
		newModel.RightLeg.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102813_);
		newModel.LeftArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102812_);
		newModel.RightArm.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102811_);
		newModel.Body.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102810_);
		newModel.Head.m_104315_(((PlayerModel) (((PlayerRenderer) (Object) playerRenderer).m_7200_())).f_102808_);
				// This uses the same 0.9375 scale and m_85836_/m_85849_ pairing as the flower
				// cloak.
				matrixStack.m_85836_();
				matrixStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				new KleidersPlayerAnimatedRenderer(renderContext, texture, newModel).render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(), ((RenderLivingEvent) event).getEntity().m_146908_(),
						((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(), ((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				matrixStack.m_85849_();
			}
			// The flame cloak is tested last, after the other two.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_back.m_41720_() == AlrorixModItems.FLAME_CLOAK
					.get() && ((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer && !((Object) ((RenderLivingEvent) (event)).getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The default texture is kept unless m_135820_ returns non-null for the flame
				// texture path.
				if (ResourceLocation.m_135820_("alrorix:textures/entities/acc_back_flame_cloak_texture.png") != null)
					texture = new ResourceLocation("alrorix:textures/entities/acc_back_flame_cloak_texture.png");
				 Modelacc_back newModel = new Modelacc_back(renderContext.m_174023_(Modelacc_back.LAYER_LOCATION));
				// These are the same six part calls against the empty renderer's PlayerModel as in
				// the other two cloak cases.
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
				// This closes the scaled section opened by m_85836_ for the flame cloak.
				matrixStack.m_85849_();
			}
		}
	}
}
