package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerProcedure {
	public static Entity execute(Entity entity) {
		// Declared as Entity: the screens test the result with a pattern instanceof LivingEntity.
		return entity;
	}
}
