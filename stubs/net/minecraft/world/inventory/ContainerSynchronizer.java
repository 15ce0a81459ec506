// Stand-in for Minecraft 1.20.1's ContainerSynchronizer: sends a server menu's slot changes to its client.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public interface ContainerSynchronizer {
	/** sendSlotChange */
	void m_142074_(AbstractContainerMenu menu, int slot, ItemStack stack);
}
