/*
 * Defines a rare accessory that does not stack; what it does of its own is add a tooltip that
 * labels it for the face slot. It reports the eating animation with a 16-tick duration for use,
 * but adds no use effect.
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

public class AbaraiGlassesItem extends Item {
	public AbaraiGlassesItem() {
		// A stack size of 1 keeps each accessory in its own inventory slot.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	public int m_8105_(ItemStack itemstack) {
		// 16 ticks is 0.8 seconds at the normal 20 ticks per second.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f✪ §oAccessories"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Use :"));
		list.add(Component.m_237113_("§f◆Slot : Face"));
		list.add(Component.m_237113_(""));
	}

}
