/*
 * Loads the Shirayuki skill set into the entity's persistent data, overwriting all ten shikai and
 * bankai slot keys with skill names or "Empty".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShirayukiSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag nbt = entity.getPersistentData();
		nbt.m_128359_("shikai_1", "WhiteMoon");
		nbt.m_128359_("shikai_2", "WhiteRipple");
		nbt.m_128359_("shikai_3", "Empty");
		nbt.m_128359_("shikai_4", "Empty");
		nbt.m_128359_("shikai_5", "Empty");
		// Only with the true-zanpakuto flag does the entity get a bankai skill, WhiteSlash in slot
		// one; otherwise every bankai slot reads Empty.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			nbt.m_128359_("bankai_1", "WhiteSlash");
		} else {
			nbt.m_128359_("bankai_1", "Empty");
		}
		nbt.m_128359_("bankai_2", "Empty");
		nbt.m_128359_("bankai_3", "Empty");
		nbt.m_128359_("bankai_4", "Empty");
		nbt.m_128359_("bankai_5", "Empty");
	}
}
