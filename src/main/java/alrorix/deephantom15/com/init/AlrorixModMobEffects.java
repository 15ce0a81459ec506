/*
 * Registers a single mob effect, effect_awaken, through a DeferredRegister keyed by
 * AlrorixMod.MODID.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.potion.EffectAwakenMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlrorixModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, AlrorixMod.MODID);
	/**
	 * The supplier creates one EffectAwakenMobEffect when registration runs, and every later get()
	 * returns that shared instance.
	 */
	public static final RegistryObject<MobEffect> EFFECT_AWAKEN = REGISTRY.register("effect_awaken", () -> new EffectAwakenMobEffect());
}
