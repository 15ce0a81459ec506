// Stand-in for Minecraft 1.20.1's ArmorMaterials: the one material the mod names.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	/** IRON */
	f_40455_
}
