// Stand-in for Minecraft 1.20.1's MultiPlayerGameMode: what the player does with items, blocks,
// entities and slots. The client acts at once and sends the action to the server, which does it
// with the server's player. Entities given here are the server's (the client keeps no copies of mobs).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** useItem */
	public InteractionResult m_233721_(Player player, InteractionHand hand) {
		InteractionResult result = use(player, hand);
		minecraft.m_91092_().queueFromClient(sp -> use(sp, hand));
		minecraft.flush();
		return result;
	}

	private static InteractionResult use(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		ItemStack after = result.m_19095_();
		if (after != stack)
			player.m_21008_(hand, after);
		if (after.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return result.m_19089_();
	}

	/** releaseUsingItem */
	public void m_105277_(Player player) {
		player.m_5810_();
		minecraft.m_91092_().queueFromClient(ServerPlayer::m_5810_);
		minecraft.flush();
	}

	/** useItemOn */
	public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
		InteractionResult result = useOn(player, hand, hit);
		minecraft.m_91092_().queueFromClient(sp -> useOn(sp, hand, hit));
		minecraft.flush();
		return result;
	}

	private static InteractionResult useOn(Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}

	/** attack: the server's player hits the (server) entity */
	public void m_105223_(Player player, Entity target) {
		minecraft.m_91092_().queueFromClient(sp -> sp.m_5706_(target));
		minecraft.flush();
	}

	/** interact: the server's player right-clicks the (server) entity */
	public InteractionResult m_105226_(Player player, Entity target, InteractionHand hand) {
		InteractionResult[] result = {InteractionResult.PASS};
		minecraft.m_91092_().queueFromClient(sp -> result[0] = sp.m_36157_(target, hand));
		minecraft.flush();
		return result[0];
	}

	/** handleInventoryMouseClick */
	public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
		if (player.f_36096_.f_38840_ != containerId)
			return;
		player.f_36096_.m_150399_(slotId, button, clickType, player);
		minecraft.m_91092_().queueFromClient(sp -> {
			if (sp.f_36096_.f_38840_ == containerId)
				sp.f_36096_.m_150399_(slotId, button, clickType, sp);
		});
	}
}
