// Stand-in for Minecraft 1.20.1's MobEffect: of the effects' ticks, only regeneration's healing.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** applyEffectTick: regeneration heals 1 */
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_ && entity.m_21223_() < entity.m_21233_())
			entity.m_5634_(1.0F);
	}

	/** isDurationEffectTick: regeneration acts every 50 >> amplifier ticks */
	public boolean m_6584_(int duration, int amplifier) {
		if (this == MobEffects.f_19605_) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
		return false;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}
}
