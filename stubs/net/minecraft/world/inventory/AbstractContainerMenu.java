// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: slots, the carried stack and clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	/** slots */
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	/** containerId */
	public final int f_38840_;
	private final MenuType<?> menuType;
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private ItemStack carried = ItemStack.f_41583_;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		lastSlots.add(ItemStack.f_41583_);
		return slot;
	}

	/** getSlot */
	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack */
	public abstract ItemStack m_7648_(Player player, int index);

	/** setSynchronizer */
	public void m_150416_(ContainerSynchronizer value) {
		synchronizer = value;
		m_38946_();
	}

	/** broadcastChanges: sends each changed slot to the client */
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack current = f_38839_.get(i).m_7993_();
			if (!ItemStack.m_41728_(lastSlots.get(i), current)) {
				lastSlots.set(i, current.m_41777_());
				if (synchronizer != null)
					synchronizer.m_142074_(this, i, current.m_41777_());
			}
		}
	}

	/** setItem: a slot change received from the server */
	public void m_182406_(int slot, int stateId, ItemStack stack) {
		// The state id is ignored, whereas vanilla also stores it as the menu's state id.
		m_38853_(slot).m_5852_(stack);
	}

	/** getCarried */
	public ItemStack m_142621_() {
		return carried;
	}

	/** setCarried */
	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	/** removed: the carried stack goes back to the player */
	public void m_6877_(Player player) {
		if (!carried.m_41619_()) {
			player.m_150109_().m_36054_(carried);
			if (!carried.m_41619_())
				player.m_36176_(carried, false);
			carried = ItemStack.f_41583_;
		}
	}

	/** clicked: a left click (PICKUP) takes, places, merges or swaps with the carried stack. */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		// The button and click type are never read, so every click acts as a plain left PICKUP
		// click, whereas vanilla also handles right clicks (half or one item) and the other click
		// types.
		Slot slot = m_38853_(slotId);
		ItemStack inSlot = slot.m_7993_();
		if (carried.m_41619_()) {
			if (!inSlot.m_41619_())
				carried = slot.m_6201_(inSlot.m_41613_());
		} else {
			if (inSlot.m_41619_()) {
				slot.m_5852_(carried.m_41620_(Math.min(carried.m_41613_(), slot.m_5866_(carried))));
			} else if (ItemStack.m_150942_(inSlot, carried)) {
				int n = Math.min(carried.m_41613_(), slot.m_5866_(carried) - inSlot.m_41613_());
				ItemStack merged = inSlot.m_41777_();
				merged.m_41769_(Math.max(n, 0));
				carried.m_41774_(Math.max(n, 0));
				slot.m_5852_(merged);
			} else if (carried.m_41613_() <= slot.m_5866_(carried)) {
				slot.m_5852_(carried);
				carried = inSlot;
			}
			if (carried.m_41619_())
				carried = ItemStack.f_41583_;
		}
	}

}
