/*
 * Defines a single-stack placeable item. Using it on a block passes the level, the clicked block's
 * coordinates, the player and the held stack to a placement procedure, then always reports
 * success. Its tooltip describes the Kendo training it supports as fixed text.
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

public class TrainningDummyItem extends Item {
	public TrainningDummyItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Training dummy for training Kendo Mastery"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f☄ §oSoul Items"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		// The experience ranges are display text only; nothing here computes them.
		list.add(Component.m_237113_("§6🍞 +5-30 Kendo Exp "));
		list.add(Component.m_237113_("§6🍞 +10-35 Kendo Exp [With Training Sword]"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Use :"));
		list.add(Component.m_237113_("§f◆Right Click : on the ground to place"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The parent's result is discarded, so the return value never depends on it.
		super.m_6225_(context);
		// The coordinates are those of the clicked block itself, not the neighbouring space on the
		// clicked face.
		TrainningDummyRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
