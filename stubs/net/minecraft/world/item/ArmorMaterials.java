// Stand-in for Minecraft 1.20.1's ArmorMaterials (the vanilla durability and defence values).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	/** IRON */
	f_40455_(15, new int[]{2, 5, 6, 2});

	private static final int[] HEALTH = {13, 15, 16, 11};
	private final int durabilityMultiplier;
	private final int[] defense;

	ArmorMaterials(int durabilityMultiplier, int[] defense) {
		this.durabilityMultiplier = durabilityMultiplier;
		this.defense = defense;
	}

	@Override
	public int m_266425_(ArmorItem.Type type) {
		return HEALTH[type.ordinal() == 0 ? 3 : type.ordinal() == 1 ? 2 : type.ordinal() == 2 ? 1 : 0] * durabilityMultiplier;
	}

	@Override
	public int m_7366_(ArmorItem.Type type) {
		return defense[3 - type.ordinal()];
	}

}
