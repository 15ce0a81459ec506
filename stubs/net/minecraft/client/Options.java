// Stand-in for Minecraft 1.20.1's Options: the sneak key and the mods' key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	/** keyShift */
	public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
	/** keyMappings */
	public final List<KeyMapping> f_92059_ = new ArrayList<>(List.of(f_92090_));
}
