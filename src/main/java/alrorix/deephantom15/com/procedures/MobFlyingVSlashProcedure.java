/*
 * Launches a travelling vertical slash along the mob's m_20154_ vector. It stores a start point,
 * that vector as a per-step velocity, the caster's m_146908_ value and a radius under "ryo" keys
 * in persistent data. It then starts two self-rescheduling loops through
 * AlrorixMod.queueServerWork: one grows "ryoRad", and the other moves the point and draws an arc
 * there with MobVSlashesProcedure, which reads "ryoRad" and "ryoYaw" back from the same data.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MobFlyingVSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		double radius = 0;
		entity.getPersistentData().m_128347_("ryoYaw", entity.m_146908_());
		// The radius starts at 3, and the first loop adds 1 on each of its 7 runs, ending at 10.
		entity.getPersistentData().m_128347_("ryoRad", 3);
		entity.getPersistentData().m_128347_("ryoX", entity.m_20185_() + entity.m_20154_().f_82479_);
		// The start point is one vector step ahead of the entity and raised by 1.5.
		entity.getPersistentData().m_128347_("ryoY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("ryoZ", entity.m_20189_() + entity.m_20154_().f_82481_);
		entity.getPersistentData().m_128347_("ryoVelX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("ryoVelY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("ryoVelZ", entity.m_20154_().f_82481_);
		new Object() {
			// The first call runs its body at once; each later run is queued with a delay argument
			// of ticks and happens only while iterator + 1 < total, so timedLoop(0, 7, 1) runs 7
			// times in all.
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				entity.getPersistentData().m_128347_("ryoRad", (entity.getPersistentData().m_128459_("ryoRad") + 1));

				int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1)
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
				});
			}
		}.timedLoop(0, 7, 1);
		// This loop starts after the radius loop, so its first, immediate run already sees ryoRad
		// at 4.
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// Over 45 runs the point advances 45 velocity steps along the stored vector,
				// drawing an arc at each stop.
				entity.getPersistentData().m_128347_("ryoX", (entity.getPersistentData().m_128459_("ryoX") + (entity.getPersistentData().m_128459_("ryoVelX"))));
				entity.getPersistentData().m_128347_("ryoY", (entity.getPersistentData().m_128459_("ryoY") + (entity.getPersistentData().m_128459_("ryoVelY"))));
				entity.getPersistentData().m_128347_("ryoZ", (entity.getPersistentData().m_128459_("ryoZ") + (entity.getPersistentData().m_128459_("ryoVelZ"))));
				MobVSlashesProcedure.execute(world, entity.getPersistentData().m_128459_("ryoX"), entity.getPersistentData().m_128459_("ryoY"), entity.getPersistentData().m_128459_("ryoZ"), entity);

				int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1)
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
				});
			}
		}.timedLoop(0, 45, 1);
	}
}
