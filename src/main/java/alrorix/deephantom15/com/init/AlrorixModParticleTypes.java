/*
 * Registers three simple particle types under the mod's id; they carry no extra data, so each is
 * spawned by its type alone.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlrorixModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, AlrorixMod.MODID);
	/**
	 * The false argument leaves these particles subject to the client's normal particle limiter
	 * instead of overriding it.
	 */
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_BLUE = REGISTRY.register("charging_particle_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_RED = REGISTRY.register("particle_beam_red", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_WHITE = REGISTRY.register("particle_beam_white", () -> new SimpleParticleType(false));
}
