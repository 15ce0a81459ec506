// Stand-in for Minecraft 1.20.1's MappedRegistry (also Forge's registry): entries by name; tags and
// data-driven entries are read from the data/ JSON on the class path.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.DataResources;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final String tagFolder;
	private final Function<Map<String, Object>, T> dataLoader;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

	/** dataLoader builds an entry from data/<ns>/<registry path>/<path>.json; null for code-only registries. */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, String tagFolder, Function<Map<String, Object>, T> dataLoader) {
		this.key = key;
		this.tagFolder = tagFolder;
		this.dataLoader = dataLoader;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public T getValue(ResourceLocation id) {
		T value = byId.get(id);
		// Data entries load lazily on first lookup here, while the game loads all of them with the
		// data packs.
		if (value == null && dataLoader != null) {
			Object json = DataResources.read(key.m_135782_().m_135815_(), id);
			if (json != null) {
				@SuppressWarnings("unchecked")
				T loaded = dataLoader.apply((Map<String, Object>) json);
				register(id, loaded);
				value = loaded;
			}
		}
		return value;
	}

	@Override
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		T value = getValue(entry.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + entry.m_135782_());
		return new Holder.Reference<>(this, entry, value);
	}

	/** Whether the entry named id is in the tag, read from data/<ns>/tags/<folder>/<path>.json. */
	public boolean isInTag(TagKey<T> tag, ResourceLocation id) {
		return id != null && tagValues(tag.f_203868_()).contains(id);
	}

	private Set<ResourceLocation> tagValues(ResourceLocation tag) {
		Set<ResourceLocation> values = tags.get(tag);
		if (values == null) {
			values = new HashSet<>();
			tags.put(tag, values);
			// Only one file's plain "values" ids are read, while the game merges every data pack's
			// file and expands nested tags.
			Object json = DataResources.read("tags/" + tagFolder, tag);
			if (json instanceof Map<?, ?> map && map.get("values") instanceof List<?> list) {
				for (Object entry : list)
					values.add(new ResourceLocation((String) entry));
			}
		}
		return values;
	}
}
