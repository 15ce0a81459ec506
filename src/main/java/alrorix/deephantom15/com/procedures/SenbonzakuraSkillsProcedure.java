/*
 * Loads the Senbonzakura skill set into the entity's persistent data. It writes a name under each
 * of the ten keys shikai_1 to shikai_5 and bankai_1 to bankai_5, with "Empty" where a slot has no
 * skill. All ten keys are overwritten on every call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SenbonzakuraSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag nbt = entity.getPersistentData();
		nbt.m_128359_("shikai_1", "Block");
		nbt.m_128359_("shikai_2", "Empty");
		nbt.m_128359_("shikai_3", "Empty");
		nbt.m_128359_("shikai_4", "Empty");
		nbt.m_128359_("shikai_5", "Empty");
		// The true-zanpakuto flag chooses between two bankai lists. It is read from the
		// capability, or from a fresh PlayerVariables when the capability is absent.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_1", "ZenStrike");
		} else {
			nbt.m_128359_("bankai_1", "IkkaSenjinka");
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_2", "WhiteOut");
		} else {
			nbt.m_128359_("bankai_2", "Gokei");
		}
		// Without the flag, the third bankai slot stays Empty, so only two bankai skills are set.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_3", "ZenlessZero");
		} else {
			nbt.m_128359_("bankai_3", "Empty");
		}
		nbt.m_128359_("bankai_4", "Empty");
		nbt.m_128359_("bankai_5", "Empty");
	}
}
