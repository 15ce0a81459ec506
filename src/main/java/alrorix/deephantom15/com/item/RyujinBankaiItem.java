package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.RyujinSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Ryujin bankai blade. Right click switches the flame armour on or off through
 * RyujinSwitchProcedure, which acts only while bankai is on.
 */
public class RyujinBankaiItem extends Item {
	public RyujinBankaiItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		RyujinSwitchProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}
}
