package alrorix.deephantom15.com.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BowOnPlayerStoppedUsingProcedure {
	/**
	 * Fires the drawn reishi arrow when a holy bow is released. BowRightclickedProcedure has already
	 * paid the cost and written bowDamage, bowSpeed and BowMaxPull on the stack; the entity's BowPull
	 * grew each tick while drawing. Power is the pull share, at least a quarter, so a bow with
	 * bowDamage 5 launches an arrow worth 1.25 to 5 (the game rounds a hit up), as its tooltip says.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// No draw was started (no bow skill 1-4, or not enough reiatsu), so there is nothing to fire.
		if (!entity.getPersistentData().m_128471_("BowLoading"))
			return;
		double power = Math.max(0.25, Math.min(1, entity.getPersistentData().m_128459_("BowPull") / itemstack.m_41784_().m_128459_("BowMaxPull")));
		if (world instanceof ServerLevel _level && entity instanceof LivingEntity _shooter) {
			Arrow _arrow = new Arrow(_level, _shooter);
			// An arrow hits for its base damage times its speed. The speed below is
			// 3 * bowSpeed * power (3 is a fully drawn vanilla bow), so at launch it is worth bowDamage * power.
			_arrow.m_36781_(itemstack.m_41784_().m_128459_("bowDamage") / (3 * itemstack.m_41784_().m_128459_("bowSpeed")));
			// A reishi arrow cannot be picked up as an item.
			_arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			_arrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, (float) (3 * itemstack.m_41784_().m_128459_("bowSpeed") * power), 1);
			_level.m_7967_(_arrow);
		}
		entity.getPersistentData().m_128379_("BowLoading", false);
		entity.getPersistentData().m_128347_("BowPull", 0);
	}
}
