// Stand-in for Minecraft 1.20.1's Holder: a registry entry with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	/** value */
	T m_203334_();

	/** is(TagKey) */
	boolean m_203656_(TagKey<T> tag);

	class Reference<T> implements Holder<T> {
		private final MappedRegistry<T> registry;
		private final ResourceKey<T> key;
		private final T value;

		Reference(MappedRegistry<T> registry, ResourceKey<T> key, T value) {
			this.registry = registry;
			this.key = key;
			this.value = value;
		}

		@Override
		public T m_203334_() {
			return value;
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			// Asks the registry, which reads tag files, rather than tags bound at load.
			return registry.isInTag(tag, key.m_135782_());
		}
	}
}
