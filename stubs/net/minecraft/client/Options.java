// Stand-in for Minecraft 1.20.1's Options: the key mappings of the game, the mods' included.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	/** keyMappings */
	public final List<KeyMapping> f_92059_ = new ArrayList<>();
}
