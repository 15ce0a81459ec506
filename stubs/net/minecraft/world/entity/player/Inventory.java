// Stand-in for Minecraft 1.20.1's Inventory: 36 item slots, 4 armour slots and the offhand (container slots 0-35, 36-39, 40).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Keeps Minecraft's slot layout but not its change counter.
 */
public class Inventory implements Container {
	/** items */
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	/** armor */
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	/** offhand */
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	/** selected */
	public int f_35977_;
	/** player */
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** getSelected */
	public ItemStack m_36056_() {
		// Reads any selected index, where Minecraft's gives an empty stack outside the hotbar
		// slots 0 to 8.
		return f_35974_.get(f_35977_);
	}

	/** getFreeSlot */
	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/** add: puts as much of the stack as fits, first onto like stacks; the stack keeps the rest */
	public boolean m_36054_(ItemStack stack) {
		// Fills like stacks in slot order only, where Minecraft's tries the selected slot and the
		// offhand first.
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		if (stack.m_41753_())
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack in = f_35974_.get(i);
				if (!in.m_41619_() && ItemStack.m_150942_(in, stack) && in.m_41613_() < in.m_41741_()) {
					int n = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
					in.m_41769_(n);
					stack.m_41774_(n);
				}
			}
		while (!stack.m_41619_()) {
			int free = m_36062_();
			if (free < 0)
				break;
			f_35974_.set(free, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
		}
		return stack.m_41613_() < before;
	}

	/** contains: the same item with the same tag */
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack in : list)
				if (!in.m_41619_() && ItemStack.m_150942_(in, stack))
					return true;
		return false;
	}

	/** clearOrCountMatchingItems: removes up to max matching items (the mod always gives a positive max) */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		// A max of 0 takes and counts nothing here, where Minecraft's counts the matches without
		// taking them.
		int n = clear(this, predicate, max);
		n += clear(craftSlots, predicate, max - n);
		ItemStack carried = f_35978_.f_36096_.m_142621_();
		n += clear(carried, predicate, max - n);
		if (carried.m_41619_())
			f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return n;
	}

	private static int clear(Container container, Predicate<ItemStack> predicate, int max) {
		int n = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			int k = clear(stack, predicate, max - n);
			if (k > 0 && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			n += k;
		}
		return n;
	}

	private static int clear(ItemStack stack, Predicate<ItemStack> predicate, int max) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		int k = Math.min(max, stack.m_41613_());
		stack.m_41774_(k);
		return k;
	}

	/** tick: every held stack's inventoryTick */
	public void m_36068_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41720_().m_6883_(list.get(i), f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
	}

	/** dropAll */
	public void m_36071_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_()) {
					f_35978_.m_36176_(list.get(i), true);
					list.set(i, ItemStack.f_41583_);
				}
	}

	private NonNullList<ItemStack> listFor(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	/**
	 * Slots past 40 throw here and in setItem, where Minecraft's reads them as empty and ignores
	 * sets to them.
	 */
	@Override
	public ItemStack m_8020_(int slot) {
		return listFor(slot).get(indexIn(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		listFor(slot).set(indexIn(slot), stack);
	}

	/** setChanged: nothing in the stand-in watches the inventory */
	public void m_6596_() {
	}
}
