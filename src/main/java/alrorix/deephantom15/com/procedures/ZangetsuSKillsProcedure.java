/*
 * Fills the entity's zanpakuto skill slots in persistent data, overwriting all ten keys on each
 * call: shikai_1 is always "GetsugaTensho", shikai_2 and bankai_1 depend on capability flags, and
 * the rest become "Empty".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZangetsuSKillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		persistentData.m_128359_("shikai_1", "GetsugaTensho");
		// shinigami_trueZanpakuto unlocks "GetsugaJujiso" in the second shikai slot.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("shikai_2", "GetsugaJujiso");
		} else {
			persistentData.m_128359_("shikai_2", "Empty");
		}
		persistentData.m_128359_("shikai_3", "Empty");
		persistentData.m_128359_("shikai_4", "Empty");
		persistentData.m_128359_("shikai_5", "Empty");
		// shinigami_trueZanpakuto is tested first, so with both flags true bankai_1 holds
		// "GranRaySlash"; with only playerForm_mugetsu true it holds "FinalGetsuga".
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_1", "GranRaySlash");
		} else {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
				persistentData.m_128359_("bankai_1", "FinalGetsuga");
			} else {
				persistentData.m_128359_("bankai_1", "Empty");
			}
		}
		persistentData.m_128359_("bankai_2", "Empty");
		persistentData.m_128359_("bankai_3", "Empty");
		persistentData.m_128359_("bankai_4", "Empty");
		persistentData.m_128359_("bankai_5", "Empty");
	}
}
