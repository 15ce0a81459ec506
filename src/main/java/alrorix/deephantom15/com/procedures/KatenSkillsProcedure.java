/*
 * Fills the entity's shikai and bankai persistent-data keys with this zanpakuto's skill names,
 * using "Empty" for unused keys. Four shikai skills are set and shikai_5 is "Empty", so
 * EquipShikai5Procedure returns early for this set.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KatenSkillsProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		persistentData.m_128359_("shikai_1", "Bushogoma");
		persistentData.m_128359_("shikai_2", "Kageoni");
		persistentData.m_128359_("shikai_3", "Irooni");
		persistentData.m_128359_("shikai_4", "Daruma");
		persistentData.m_128359_("shikai_5", "Empty");
		// bankai_1 is never "Empty" here: shinigami_trueZanpakuto picks "OniGari", otherwise
		// "StageAct"; a missing capability falls back to a new PlayerVariables' flag.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_1", "OniGari");
		} else {
			persistentData.m_128359_("bankai_1", "StageAct");
		}
		persistentData.m_128359_("bankai_2", "Empty");
		persistentData.m_128359_("bankai_3", "Empty");
		persistentData.m_128359_("bankai_4", "Empty");
		persistentData.m_128359_("bankai_5", "Empty");
	}
}
