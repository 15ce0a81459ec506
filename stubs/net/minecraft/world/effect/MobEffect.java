// Stand-in for Minecraft 1.20.1's MobEffect: an effect that an entity can have. Its ticks do nothing
// in the stand-in.
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
