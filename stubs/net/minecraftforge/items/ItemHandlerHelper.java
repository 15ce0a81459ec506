// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack in the player's inventory; what does not fit is dropped at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_() || player.m_9236_().m_5776_())
			return;
		ItemStack rest = stack.m_41777_();
		player.m_150109_().m_36054_(rest);
		if (!rest.m_41619_())
			player.m_36176_(rest, false);
	}
}
