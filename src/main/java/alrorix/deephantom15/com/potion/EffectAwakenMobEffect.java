package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The awakening effect ButtonEvolveProcedure gives. Nothing reads it, so it does nothing itself.
 */
public class EffectAwakenMobEffect extends MobEffect {
	public EffectAwakenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
