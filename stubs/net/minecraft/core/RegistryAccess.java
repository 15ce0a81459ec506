// Stand-in for Minecraft 1.20.1's RegistryAccess: finds a registry by its key (only the damage types
// are asked for).
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	/** The data-driven damage types: the vanilla ones the code names, the rest from data/<ns>/damage_type/. */
	public static final MappedRegistry<DamageType> DAMAGE_TYPES = DamageType.bootstrap(new MappedRegistry<>(Registries.f_268580_, "damage_type", DamageType::fromJson));
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	/** registryOrThrow */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if (!DAMAGE_TYPES.key().equals(key))
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) DAMAGE_TYPES;
	}
}
