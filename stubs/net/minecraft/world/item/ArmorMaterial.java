// Stand-in for Minecraft 1.20.1's ArmorMaterial.
package net.minecraft.world.item;

public interface ArmorMaterial {
	/** getDurabilityForType */
	int m_266425_(ArmorItem.Type type);

	/** getDefenseForType */
	int m_7366_(ArmorItem.Type type);
}
