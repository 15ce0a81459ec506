/*
 * Defines a spirit bow that does not stack and delegates its behaviour to four procedures. A
 * right-click while sneaking rotates the bow skill. Otherwise it starts a draw and runs the
 * right-click procedure. Releasing the draw runs the stopped-using procedure, and each inventory
 * tick passes this stack to the tick procedure. Its tooltip lists lower damage and two skills.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.BowItemInInventoryTickProcedure;
import alrorix.deephantom15.com.procedures.BowOnPlayerStoppedUsingProcedure;
import alrorix.deephantom15.com.procedures.BowRightclickedProcedure;
import alrorix.deephantom15.com.procedures.BowSkillRotateProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HolyBowItem extends Item {
	public HolyBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack itemstack) {
		// At 20 ticks per second 72000 ticks is one hour, so a draw in practice ends only when the
		// player releases it.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component
				.m_237113_("The basic bow that is usable by all Quincy, it is formed by gathering Reishi in the \"Quincy Cross\" on the right hand. The arrows that it releases are also made of Reishi."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9回 Type : "));
		list.add(Component.m_237113_("§f☣ Spirit Weapon"));
		list.add(Component.m_237113_("§f🏹 Range Weapon"));
		list.add(Component.m_237113_("§f🔥 Spirit"));
		list.add(Component.m_237113_("§f🏹 Spirit Bow"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§f◆ Damage : 1.25 - 5"));
		list.add(Component.m_237113_("§f◆ Projectile Speed : 1"));
		list.add(Component.m_237113_("§f◆ Max Pull : 20"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Skills : "));
		list.add(Component.m_237113_("§a🔥 Sneak to Change Bow Skills"));
		list.add(Component.m_237113_("§f- Basic Arrow"));
		list.add(Component.m_237113_("§f- Charged Arrow"));
		list.add(Component.m_237113_(""));

	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The inherited result is taken first and is what both branches return; the right-click
		// procedure is handed the stack it holds.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Sneaking changes the bow skill instead of drawing.
		if (entity.m_6144_()) {
			BowSkillRotateProcedure.execute(entity);
			return ar;
		}
		// Without starting use here no draw animation plays and the release method never runs; the
		// sneaking branch returns before this, so rotating a skill never begins a draw.
		entity.m_6672_(hand);
		BowRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
				ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Fires for the stack in every inventory slot, not just the selected one, and the
		// procedure is given only entity and stack.
		BowItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	/**
	 * Runs when use of the held bow stops; time, the ticks left of the 72000, is dropped, and the
	 * procedure receives world, position, user and stack.
	 */
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		BowOnPlayerStoppedUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
				itemstack);
	}

}
