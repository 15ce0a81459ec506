/*
 * Routes clan assignment by the persistent-data string clanType, then schedules the five clan stat
 * procedures.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetPlayerClanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any other clanType assigns no clan, yet the stat work below is still queued.
		if (entity.getPersistentData().m_128461_("clanType").equals("Melee")) {
			SetMeleeClanProcedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128461_("clanType").equals("Spirit")) {
			SetSpiritClanProcedure.execute(world, entity);
		}
		// Queued with delay 1, so the stats run after the clan write above.
		AlrorixMod.queueServerWork(1, () -> {
			SetCommonClanStatProcedure.execute(entity);
			SetRareClanStatProcedure.execute(entity);
			SetEpicClanStatProcedure.execute(entity);
			SetLegendaryClanStatProcedure.execute(entity);
			SetSupremeClanStatProcedure.execute(entity);
		});
	}
}
