// Stand-in for Minecraft 1.20.1's ParticleType.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * overrideLimiter is dropped, while the game keeps it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}
}
