// Stand-in for Forge's ItemStackHandler: a plain list of stacks.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	/**
	 * The simulate flag is ignored, so the slot is always changed, unlike Forge, which leaves the
	 * slot as it is when simulating.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack current = stacks.get(slot);
		if (amount <= 0 || current.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = current.m_41777_();
		taken.m_41764_(Math.min(amount, current.m_41613_()));
		ItemStack rest = current.m_41777_();
		rest.m_41774_(taken.m_41613_());
		setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
		return taken;
	}

	public int getSlotLimit(int slot) {
		return 64;
	}

	protected void onContentsChanged(int slot) {
	}
}
