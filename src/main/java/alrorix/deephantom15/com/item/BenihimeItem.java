/*
 * An item whose use override calls the superclass first, passes that result's m_19095_() value to
 * BenihimeRightclickedProcedure.execute, and returns the superclass result unchanged.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.BenihimeRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Benihime zanpakuto. Right click sheathes or draws it through BenihimeRightclickedProcedure.
 */
public class BenihimeItem extends Item {
	public BenihimeItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is computed first, so the procedure acts on the same value that is
		// then handed back to the game.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		BenihimeRightclickedProcedure.execute(ar.m_19095_());
		return ar;
	}
}
