package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.renderer.ArrancarMobRenderer;
import alrorix.deephantom15.com.client.renderer.QuincyOfficerRenderer;
import alrorix.deephantom15.com.client.renderer.SandbagSummonRenderer;
import alrorix.deephantom15.com.client.renderer.TrainningDummySummonRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Renderers for the four entities that have a GeckoLib model. The other entity types have none.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AlrorixModEntities.ARRANCAR_MOB.get(), ArrancarMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.QUINCY_OFFICER.get(), QuincyOfficerRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SANDBAG_SUMMON.get(), SandbagSummonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get(), TrainningDummySummonRenderer::new);
	}
}
