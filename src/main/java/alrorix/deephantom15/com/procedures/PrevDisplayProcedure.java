package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

//steps the displayed mob index back by one, wrapping around to 8
public class PrevDisplayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Values at or below 0 wrap to 8; any other value drops by 1, so 3 becomes 2.
		if (entity.getPersistentData().m_128459_("mobDisplay") <= 0) {
			entity.getPersistentData().m_128347_("mobDisplay", 8);
		} else {
			entity.getPersistentData().m_128347_("mobDisplay", (entity.getPersistentData().m_128459_("mobDisplay") - 1));
		}
	}
}
