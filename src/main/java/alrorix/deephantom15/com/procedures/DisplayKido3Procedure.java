/*
 * Returns the persistent-data entry "kido_3" written by DisplayKidoShinigamiProcedure for
 * Shinigami players, or an empty string when the entity is null.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayKido3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		return persistentData.m_128461_("kido_3");
	}
}
