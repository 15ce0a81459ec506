// Stand-in for Forge's RegisterCapabilitiesEvent (MOD bus): CapabilityManager already hands out one key
// per type, so registering keeps nothing.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
