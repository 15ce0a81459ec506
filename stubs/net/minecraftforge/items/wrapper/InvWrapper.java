// Stand-in for Forge's InvWrapper: a Container seen as an item handler (the player's is all 41 slots).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	/** Nothing takes items through the player's handler (the mod only reads its slots). */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		throw new UnsupportedOperationException("extractItem on the player's inventory handler");
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}
}
