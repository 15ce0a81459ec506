/*
 * Defines a rare material item that stacks to 64 and carries only a description and type tooltip
 * marking it as a soul and quest item. Use animation and duration are reported as for the other
 * items here, with no use effect added.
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

public class BrokenCrossItem extends Item {
	public BrokenCrossItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Inherited tooltip lines come first; the empty literals act as blank spacer lines between
		// sections.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Once belong to those soldier of the quincy King"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f☄ §oSoul Items"));
		list.add(Component.m_237113_("§f☄ §oQuest Items"));
		list.add(Component.m_237113_(""));

	}

}
