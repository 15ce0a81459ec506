// Stand-in for Minecraft 1.20.1's Registry: entries by name, with tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	/** getHolderOrThrow */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	/** get */
	T m_7745_(ResourceLocation id);

	/** getKey */
	ResourceLocation m_7981_(T value);
}
