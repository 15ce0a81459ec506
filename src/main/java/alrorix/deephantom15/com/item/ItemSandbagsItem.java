/*
 * Defines a training item that does not stack. Its tooltip describes fist experience and
 * placement. Clicking it on a block passes the level, the clicked block's coordinates, the player
 * and the stack to the training-dummy procedure. Every such click reports success.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.TrainningDummyRightclickedOnBlockProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ItemSandbagsItem extends Item {
	public ItemSandbagsItem() {
		// A stack size of 1 means each placement consumes or moves a whole stack, if the procedure
		// removes the item.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Sandbags for training fist mastery"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f☄ §oSoul Items"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6🍞 +5-30 Fist Exp "));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Use :"));
		list.add(Component.m_237113_("§f◆Right Click : on the ground to place"));
		list.add(Component.m_237113_(""));

	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The inherited result is discarded; only the procedure's side effects matter here.
		super.m_6225_(context);
		// These are the coordinates of the clicked block itself, not the space next to the clicked
		// face, so any placement offset is left to the procedure.
		TrainningDummyRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(),
				context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		// Success is returned whether or not the procedure did anything, so every click on a block
		// counts as handled.
		return InteractionResult.SUCCESS;
	}

}
