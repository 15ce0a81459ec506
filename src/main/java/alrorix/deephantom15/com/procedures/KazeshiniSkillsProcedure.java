/*
 * Fills the shikai and bankai persistent-data keys for this zanpakuto. One shikai skill goes into
 * shikai_1, and "Empty" goes into shikai_2 to shikai_5 and bankai_5. Bankai keys 1 to 4 each read
 * shinigami_trueZanpakuto separately and get a named skill only when it is true.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KazeshiniSkillsProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		persistentData.m_128359_("shikai_1", "Kubikake");
		persistentData.m_128359_("shikai_2", "Empty");
		persistentData.m_128359_("shikai_3", "Empty");
		persistentData.m_128359_("shikai_4", "Empty");
		persistentData.m_128359_("shikai_5", "Empty");
		// With the flag false, all five bankai keys end as "Empty". With it true, bankai_1 to
		// bankai_4 get BlackMist, DamnedSoul, SoulReaper and ReaperSlash in that order. Each check
		// fetches the capability again, falling back to a new PlayerVariables when it is absent.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_1", "BlackMist");
		} else {
			persistentData.m_128359_("bankai_1", "Empty");
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_2", "DamnedSoul");
		} else {
			persistentData.m_128359_("bankai_2", "Empty");
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_3", "SoulReaper");
		} else {
			persistentData.m_128359_("bankai_3", "Empty");
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			persistentData.m_128359_("bankai_4", "ReaperSlash");
		} else {
			persistentData.m_128359_("bankai_4", "Empty");
		}
		persistentData.m_128359_("bankai_5", "Empty");
	}
}
