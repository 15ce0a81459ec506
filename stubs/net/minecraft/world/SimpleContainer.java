// Stand-in for Minecraft 1.20.1's SimpleContainer: a list of stacks.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		items = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return items.size();
	}

	public ItemStack m_8020_(int slot) {
		return items.get(slot);
	}

	public ItemStack m_7407_(int slot, int amount) {
		ItemStack taken = items.get(slot).m_41620_(amount);
		if (items.get(slot).m_41619_())
			items.set(slot, ItemStack.f_41583_);
		return taken.m_41619_() ? ItemStack.f_41583_ : taken;
	}

	public void m_6836_(int slot, ItemStack stack) {
		// Unlike the game, an oversized stack is not cut to the limit here.
		items.set(slot, stack);
	}
}
