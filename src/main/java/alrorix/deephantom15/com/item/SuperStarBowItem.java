/*
 * Defines a single-stack bow-style item that passes its behaviour to four procedures. A sneaking
 * use rotates the active skill. A normal use starts drawing and runs the right-click procedure.
 * Each inventory tick runs a tick procedure, and releasing the draw runs the stop-using procedure.
 * The tooltip lists its description, types, stats and skill names as fixed text.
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

public class SuperStarBowItem extends Item {
	public SuperStarBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is one hour of game time, so the draw never ends by timing out; it ends only
		// on release, which calls m_5551_.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("The basic bow that is usable by all Quincy, it is formed by gathering Reishi in the \"Quincy Cross\" on the right hand. The arrows that it releases are also made of Reishi."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9回 Type : "));
		list.add(Component.m_237113_("§f☣ Spirit Weapon"));
		list.add(Component.m_237113_("§f🏹 Range Weapon"));
		list.add(Component.m_237113_("§f🔥 Spirit"));
		list.add(Component.m_237113_("§f🏹 Spirit Bow"));
		list.add(Component.m_237113_(""));
		// These stats are fixed strings, not values read from the stack or its procedures.
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§f◆ Damage : 2 - 8"));
		list.add(Component.m_237113_("§f◆ Projectile Speed : 1.5"));
		list.add(Component.m_237113_("§f◆ Max Pull : 20"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Skills : "));
		// The skills are listed by name only; a sneaking use switches between them (m_7203_).
		list.add(Component.m_237113_("§a🔥 Sneak to Change Bow Skills"));
		list.add(Component.m_237113_("§f- Basic Arrow"));
		list.add(Component.m_237113_("§f- Charged Arrow"));
		list.add(Component.m_237113_("§f- Klavier"));
		list.add(Component.m_237113_("§f- Licth Regen"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent result is computed first and returned on both paths; its object is the held
		// stack handed on below.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Sneaking changes the bow skill instead of drawing.
		if (entity.m_6144_()) {
			BowSkillRotateProcedure.execute(entity);
			return ar;
		}
		// Starting use is what lets a later release reach m_5551_; a sneaking use skips this, so
		// no draw begins.
		entity.m_6672_(hand);
		BowRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs each tick for any entity carrying the stack, selected or not, after the parent's
		// tick handling.
		BowItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Hands over the user's current position, the user and the stack; the parent's release
		// handling is not invoked.
		BowOnPlayerStoppedUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
