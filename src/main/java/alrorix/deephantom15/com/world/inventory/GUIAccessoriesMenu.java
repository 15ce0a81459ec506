/*
 * Builds the accessory container. A six-slot item handler writes each change into the matching
 * acc_* player variable and syncs it, and the slots are laid out above the player's 27 main and 9
 * hotbar slots. get() exposes the six handler slots by index.
 */
package alrorix.deephantom15.com.world.inventory;

import alrorix.deephantom15.com.init.AlrorixModMenus;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Six accessory slots (keys 0 to 5: face, neck, body, back, left arm, right arm) above the player's
 * inventory. Each change of an accessory slot is stored at once in its acc_* variable, so closing
 * the menu hands nothing back: DisplayAccessoryProcedure refills the slots from acc_* on each open.
 */
public class GUIAccessoriesMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every open GUIAccessoriesMenu on the same side, not kept per
	 * instance.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GUIAccessoriesMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AlrorixModMenus.GUI_ACCESSORIES.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Without extra data the position stays 0, 0, 0. When data is present, its first value
		// must be a BlockPos.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		ItemStackHandler internal = new ItemStackHandler(6) {
			// Each accessory slot holds one item, as DisplayAccessoryProcedure refills it.
			@Override
			public int getSlotLimit(int slot) {
				return 1;
			}

			@Override
			protected void onContentsChanged(int slot) {
				// Runs on every change, including a slot being emptied, so the matching acc_*
				// field always takes whatever the slot now holds, even an empty stack.
				ItemStack _setval = this.getStackInSlot(slot).m_41777_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Each index from 0 to 5 matches exactly one of the six checks, so one change
					// sets only its own variable.
					if (slot == 0)
						capability.acc_face = _setval;
					if (slot == 1)
						capability.acc_neck = _setval;
					if (slot == 2)
						capability.acc_body = _setval;
					if (slot == 3)
						capability.acc_back = _setval;
					if (slot == 4)
						capability.acc_left_arm = _setval;
					if (slot == 5)
						capability.acc_right_arm = _setval;
					// The sync runs once per change, after the single matching field has been set.
					capability.syncPlayerVariables(entity);
				});
			}
		};
		// Handler slots 0 to 2 form a column at x 23 and slots 3 to 5 a column at x 131, with rows
		// 27 pixels apart (17, 44, 71). They are added before the player slots, so they come first
		// in the menu.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 23, 17)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 23, 44)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 23, 71)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 131, 17)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 131, 44)));
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(internal, 5, 131, 71)));
		// Main inventory rows use inventory indices 9 to 35. For example, si 1 and sj 2 give index
		// 2 + 2 * 9 = 20, drawn at x -2 + 8 + 36 = 42 and y 54 + 84 + 18 = 156.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, -2 + 8 + sj * 18, 54 + 84 + si * 18));
		// Hotbar indices 0 to 8 fill one row at y 54 + 142 = 196, which is 58 pixels below the
		// first main row at 138.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, -2 + 8 + si * 18, 54 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Returns the field itself, so callers see the live map of the six accessory slots keyed by
	 * handler index 0 to 5.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
