/*
 * Defines a spirit bow that does not stack and hands all of its behaviour to four procedures.
 * Right-click either rotates the bow skill while sneaking or starts a draw and runs the
 * right-click procedure. Letting go of the draw runs the stopped-using procedure, and each
 * inventory tick runs the tick procedure with this stack. The tooltip lists damage, speed, pull
 * and four skills.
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

public class HolyBow2Item extends Item {
	public HolyBow2Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is an hour at 20 ticks per second, so the draw lasts until the player lets
		// go, which is what triggers the release method below.
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component
				.m_237113_("The basic bow that is used by Quincy Uryu Ishida. The arrows that it releases are also made of Reishi."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9回 Type : "));
		list.add(Component.m_237113_("§f☣ Spirit Weapon"));
		list.add(Component.m_237113_("§f🏹 Range Weapon"));
		list.add(Component.m_237113_("§f🔥 Spirit"));
		list.add(Component.m_237113_("§f🏹 Spirit Bow"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§f◆ Damage : 2 - 8"));
		list.add(Component.m_237113_("§f◆ Projectile Speed : 1"));
		list.add(Component.m_237113_("§f◆ Max Pull : 20"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Skills : "));
		list.add(Component.m_237113_("§a🔥 Sneak to Change Bow Skills"));
		list.add(Component.m_237113_("§f- Basic Arrow"));
		list.add(Component.m_237113_("§f- Charged Arrow"));
		list.add(Component.m_237113_("§f- Klavier"));
		list.add(Component.m_237113_("§f- Licth Regen"));
		list.add(Component.m_237113_(""));

	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The inherited result is computed first and returned unchanged from both branches; its
		// held stack is what the right-click procedure receives.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Sneaking changes the bow skill instead of drawing.
		if (entity.m_6144_()) {
			BowSkillRotateProcedure.execute(entity);
			return ar;
		}
		// Starting use here is what plays the bow animation and lets the later release callback
		// fire; the sneaking branch skips it, so no draw begins there.
		entity.m_6672_(hand);
		BowRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
				ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs for the stack in any slot, selected or not; slot and selected are not passed on, so
		// the procedure sees only the entity and stack.
		BowItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	/**
	 * Called when the held use stops; the remaining-tick count in time is not forwarded, so the
	 * procedure gets only the world, the user's position, the user and the stack.
	 */
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		BowOnPlayerStoppedUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity,
				itemstack);
	}

}
