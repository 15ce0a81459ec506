/*
 * Client-only binding of each of the ten entity types to its renderer constructor. Because the
 * class is subscribed with Dist.CLIENT, a dedicated server never loads it, so the renderer classes
 * stay off the server side.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.renderer.ArrancarMobRenderer;
import alrorix.deephantom15.com.client.renderer.AsauchiMobRenderer;
import alrorix.deephantom15.com.client.renderer.FishboneRenderer;
import alrorix.deephantom15.com.client.renderer.FullbringSoulRenderer;
import alrorix.deephantom15.com.client.renderer.GrandFisherRenderer;
import alrorix.deephantom15.com.client.renderer.JamesSummonRenderer;
import alrorix.deephantom15.com.client.renderer.QuincyOfficerRenderer;
import alrorix.deephantom15.com.client.renderer.SandbagSummonRenderer;
import alrorix.deephantom15.com.client.renderer.TrainningDummySummonRenderer;
import alrorix.deephantom15.com.client.renderer.ZanpakutoSpiritRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Renderers for every entity type: the four with a GeckoLib model draw it, the others the player's
 * humanoid model with their own texture.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModEntityRenderers {
	/**
	 * Called once on the mod bus during client setup; each type registered in AlrorixModEntities
	 * needs an entry here, or the client has no renderer to draw it with.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderers are passed as constructor references, so the client builds them later with its
		// own renderer context instead of creating them here.
		event.registerEntityRenderer(AlrorixModEntities.GRAND_FISHER.get(), GrandFisherRenderer::new);
		// HOLLOW maps to FishboneRenderer, following its FishboneEntity class rather than its
		// registry name.
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW.get(), FishboneRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.FULLBRING_SOUL.get(), FullbringSoulRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ARRANCAR_MOB.get(), ArrancarMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ASAUCHI_MOB.get(), AsauchiMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.JAMES_SUMMON.get(), JamesSummonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.QUINCY_OFFICER.get(), QuincyOfficerRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SANDBAG_SUMMON.get(), SandbagSummonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get(), TrainningDummySummonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ZANPAKUTO_SPIRIT.get(), ZanpakutoSpiritRenderer::new);
	}
}
