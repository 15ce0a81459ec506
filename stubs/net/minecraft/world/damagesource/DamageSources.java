// Stand-in for Minecraft 1.20.1's DamageSources: ready-made sources of the vanilla types.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private DamageSource source(ResourceKey<DamageType> key, Entity entity) {
		return new DamageSource(RegistryAccess.DAMAGE_TYPES.m_246971_(key), entity);
	}

	/** generic */
	public DamageSource m_269264_() {
		// A new source each call; vanilla returns one cached generic source.
		return source(DamageTypes.f_268433_, null);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.f_268464_, player);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.f_268566_, mob);
	}
}
