/*
 * Returns the persistent-data entry "shikai_4" prefixed with the green code §a, so even an empty
 * entry yields "§a". A null entity gives "".
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayShikai4Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		return "§a" + persistentData.m_128461_("shikai_4");
	}
}
