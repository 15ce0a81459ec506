/*
 * Registers the client-side layer definitions for nine models during
 * EntityRenderersEvent.RegisterLayerDefinitions. Each model class's LAYER_LOCATION is paired with
 * its createBodyLayer factory, so the game can build that geometry when it assembles its model
 * set.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.model.Modelacc_back;
import alrorix.deephantom15.com.client.model.Modelacc_face;
import alrorix.deephantom15.com.client.model.Modelacc_neck;
import alrorix.deephantom15.com.client.model.Modelbadge_lieutenant;
import alrorix.deephantom15.com.client.model.Modelbadge_lieutenant_right;
import alrorix.deephantom15.com.client.model.Modelkasa_hat;
import alrorix.deephantom15.com.client.model.Modelmask_gillian;
import alrorix.deephantom15.com.client.model.Modelmask_hos;
import alrorix.deephantom15.com.client.model.Modeln_captain_robe;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where these model classes
 * and this event are not present.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Factories are passed as method references, not as built layers; a model whose
		// LAYER_LOCATION is left out here cannot be baked when its layer is requested.
		event.registerLayerDefinition(Modelacc_back.LAYER_LOCATION, Modelacc_back::createBodyLayer);
		event.registerLayerDefinition(Modelacc_face.LAYER_LOCATION, Modelacc_face::createBodyLayer);
		event.registerLayerDefinition(Modelacc_neck.LAYER_LOCATION, Modelacc_neck::createBodyLayer);
		event.registerLayerDefinition(Modelbadge_lieutenant.LAYER_LOCATION, Modelbadge_lieutenant::createBodyLayer);
		event.registerLayerDefinition(Modelbadge_lieutenant_right.LAYER_LOCATION, Modelbadge_lieutenant_right::createBodyLayer);
		event.registerLayerDefinition(Modelkasa_hat.LAYER_LOCATION, Modelkasa_hat::createBodyLayer);
		event.registerLayerDefinition(Modelmask_gillian.LAYER_LOCATION, Modelmask_gillian::createBodyLayer);
		event.registerLayerDefinition(Modelmask_hos.LAYER_LOCATION, Modelmask_hos::createBodyLayer);
		event.registerLayerDefinition(Modeln_captain_robe.LAYER_LOCATION, Modeln_captain_robe::createBodyLayer);
	}
}
