// Stand-in for Minecraft 1.20.1's ItemEntity: a dropped stack that a player picks up once its delay is over.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Never moves, merges or ages out, while Minecraft's item entity falls, merges with nearby stacks
 * and despawns after 6000 ticks.
 */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = item;
	}

	/** getItem */
	public ItemStack m_32055_() {
		return item;
	}

	/** setPickUpDelay */
	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_())
			return;
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		if (pickupDelay > 0) {
			pickupDelay--;
			return;
		}
		for (Player player : m_9236_().m_45976_(Player.class, m_20191_().m_82400_(1.0)))
			if (player.m_6084_() && player.m_150109_().m_36054_(item) && item.m_41619_()) {
				m_146870_();
				return;
			}
	}
}
