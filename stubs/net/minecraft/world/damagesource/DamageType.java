// Stand-in for Minecraft 1.20.1's DamageType: a data-driven kind of damage.
package net.minecraft.world.damagesource;

import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceKey;

public record DamageType(String f_268677_) {
	/** Reads data/<ns>/damage_type/<path>.json. */
	public static DamageType fromJson(Map<String, Object> json) {
		return new DamageType((String) json.get("message_id"));
	}

	/** The vanilla damage types the mod and the stand-in use; the game builds these in code. */
	public static MappedRegistry<DamageType> bootstrap(MappedRegistry<DamageType> registry) {
		for (ResourceKey<DamageType> key : DamageTypes.VANILLA)
			registry.register(key.m_135782_(), new DamageType(key.m_135782_().m_135815_()));
		return registry;
	}
}
