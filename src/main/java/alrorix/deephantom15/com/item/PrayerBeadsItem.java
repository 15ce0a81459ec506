/*
 * Defines an unstackable, rare neck accessory with a fixed use animation and duration and a
 * tooltip that lists its type and slot.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PrayerBeadsItem extends Item {
	public PrayerBeadsItem() {
		// Capped at one per stack and tagged rare, which sets how its name is coloured.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f✪ §oAccessories"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Use :"));
		// The slot text is fixed per class; this one says Neck, as the scarf item in this package
		// does.
		list.add(Component.m_237113_("§f◆Slot : Neck"));
		list.add(Component.m_237113_(""));
	}
}
