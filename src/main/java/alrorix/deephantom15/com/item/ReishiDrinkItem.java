/*
 * A drinkable item. Use starts a 32-tick drinking action, and when that finishes the procedure
 * runs on the drinker before the resulting stack shrinks by one.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ReishiQuestonDrinkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Reishi drink, used by both SMALL_REISHI_DRINK and REISHI_DRINK. Drinking one uses it up and
 * runs ReishiQuestonDrinkProcedure.
 */
public class ReishiDrinkItem extends Item {
	public ReishiDrinkItem() {
		super(new Item.Properties());
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	/**
	 * 32 ticks, the drinking time of a potion.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Starting the use begins the timed drinking action, and m_5922_ is reached only once that
		// action runs its full length.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The effect runs first, then the stack returned by the parent loses one. A stack of one
		// becomes empty, and that empty stack is what gets returned.
		ReishiQuestonDrinkProcedure.execute(entity);
		retval.m_41774_(1);
		return retval;
	}
}
