// Stand-in for Minecraft 1.20.1's DamageTypes: keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	/** GENERIC */
	ResourceKey<DamageType> f_268433_ = key("generic");
	/** PLAYER_ATTACK */
	ResourceKey<DamageType> f_268464_ = key("player_attack");
	/** MOB_ATTACK */
	ResourceKey<DamageType> f_268566_ = key("mob_attack");
	/** MOB_ATTACK_NO_AGGRO */
	ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
	/**
	 * The game has no such list; DamageType.bootstrap registers only these four.
	 */
	List<ResourceKey<DamageType>> VANILLA = List.of(f_268433_, f_268464_, f_268566_, f_268511_);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
