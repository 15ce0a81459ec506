/*
 * Two client-side key mappings are built as anonymous KeyMapping subclasses and handed to
 * RegisterKeyMappingsEvent on the mod bus. Each one overrides m_7249_, lets the superclass run
 * first, and then checks its own last-seen isDown flag so that a held key yields a single packet
 * through AlrorixMod.PACKET_HANDLER.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.OpenAccessoriesMessage;
import alrorix.deephantom15.com.network.OpenMenuMessage;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The two keys of the mod. Each sends its message to the server once, when the key goes down.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModKeyMappings {
	// 71 is GLFW_KEY_G.
	public static final KeyMapping OPEN_MENU = new KeyMapping("key.alrorix.open_menu", 71, "key.categories.misc") {
		// Last isDown value this mapping saw; it starts false, so the first true that arrives
		// counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change from false to true sends anything; for example, true after true while
			// the key is held, or false on release, sends nothing.
			if (isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new OpenMenuMessage(0));
			}
			// Stored after the check so the next call compares against this call's value.
			isDownOld = isDown;
		}
	};
	// 74 is GLFW_KEY_J.
	public static final KeyMapping OPEN_ACCESSORIES = new KeyMapping("key.alrorix.open_accessories", 74, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new OpenAccessoriesMessage(0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_MENU);
		event.register(OPEN_ACCESSORIES);
	}
}
