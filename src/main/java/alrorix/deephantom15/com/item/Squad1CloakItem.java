/*
 * Defines an unstackable, rare back accessory whose only behaviour is a fixed use animation and
 * duration and a tooltip giving its type and slot.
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

public class Squad1CloakItem extends Item {
	public Squad1CloakItem() {
		// One item per stack, marked rare.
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
		// The parent's lines come first, and the blank entries separate the type section from the
		// use section.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f✪ §oAccessories"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Use :"));
		list.add(Component.m_237113_("§f◆Slot : Back"));
		list.add(Component.m_237113_(""));
	}
}
