/*
 * Loads the Ryujin skill set into the entity's persistent data. It writes a skill name under each
 * of the ten keys shikai_1 to shikai_5 and bankai_1 to bankai_5, with "Empty" in any unused slot.
 * Every call rewrites all ten keys, so an earlier loadout is fully replaced.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RyujinSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag nbt = entity.getPersistentData();
		nbt.m_128359_("shikai_1", "FlamePrison");
		nbt.m_128359_("shikai_2", "FlameWave");
		nbt.m_128359_("shikai_3", "FlamePillar");
		nbt.m_128359_("shikai_4", "Empty");
		nbt.m_128359_("shikai_5", "Empty");
		// With the true-zanpakuto flag set, both bankai slots get the Hell skills instead of the
		// Flame ones. If the capability is absent, the flag is read from a fresh PlayerVariables
		// instance.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_1", "HellGuardian");
		} else {
			nbt.m_128359_("bankai_1", "FlameOfSouth");
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_2", "HellStrike");
		} else {
			nbt.m_128359_("bankai_2", "FlameOfNorth");
		}
		nbt.m_128359_("bankai_3", "Empty");
		nbt.m_128359_("bankai_4", "Empty");
		nbt.m_128359_("bankai_5", "Empty");
	}
}
