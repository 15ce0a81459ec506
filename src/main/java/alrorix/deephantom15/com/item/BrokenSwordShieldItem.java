/*
 * Defines a rare quest item that does not stack and always renders with the enchantment glint. Its
 * tooltip gives a description and a soul and quest item type. It reports the eating animation with
 * a 16-tick duration for use, but adds no use effect.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrokenSwordShieldItem extends Item {
	public BrokenSwordShieldItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Inherited tooltip lines stay on top; empty literals are spacer lines between the
		// description and type sections.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("The remaining of the Haschwalt Sword and shield"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f☄ §oSoul Items"));
		list.add(Component.m_237113_("§f☄ §oQuest Items"));
		list.add(Component.m_237113_(""));

	}

}
