/*
 * Fills the shikai and bankai persistent-data keys for this zanpakuto: "Unleashed" in shikai_1,
 * and "Empty" in every other shikai key and in bankai_2 to bankai_5.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NozarashiSkillsProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		persistentData.m_128359_("shikai_1", "Unleashed");
		persistentData.m_128359_("shikai_2", "Empty");
		persistentData.m_128359_("shikai_3", "Empty");
		persistentData.m_128359_("shikai_4", "Empty");
		persistentData.m_128359_("shikai_5", "Empty");
		// Only bankai_1 depends on shinigami_trueZanpakuto: "Cleaves" when true, "Empty" when
		// false, in which case every bankai key is "Empty".
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_1", "Cleaves");
		} else {
			persistentData.m_128359_("bankai_1", "Empty");
		}
		persistentData.m_128359_("bankai_2", "Empty");
		persistentData.m_128359_("bankai_3", "Empty");
		persistentData.m_128359_("bankai_4", "Empty");
		persistentData.m_128359_("bankai_5", "Empty");
	}
}
