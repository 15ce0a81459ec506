/*
 * Drives one step of a boss mob's combat behaviour from its persistent data. Each call stamps
 * fixed defence and attack values and syncs an OnCombat flag with whether the mob has a target.
 * While in combat it faces the target and advances the bossAI counter. The target's distance then
 * picks a skill: a close-range horizontal slash at bossAI 150 or a ranged vertical slash at 250,
 * each gated by its own cooldown key and run after a queued delay.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.GrandFisherEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GrandFisherAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Distance = Double.MAX_VALUE;
		entity.getPersistentData().m_128347_("mobDef", 45);
		entity.getPersistentData().m_128347_("mobAtt", 40);
		if (entity.m_6084_()) {
			// OnCombat and the m_6858_ flag change only on a transition, so repeated calls with
			// the same target state write nothing.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
				if (!entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				// OnCombat was synced just above, so when it is true here the mob has a non-null
				// target to face.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
				// Skill timer cycling from 0 to 500
				if (!(entity.getPersistentData().m_128459_("bossAI") >= 500)) {
					entity.getPersistentData().m_128347_("bossAI", (entity.getPersistentData().m_128459_("bossAI") + 1));
				} else {
					// The counter runs 0, 1, …, 500, then back to 0, so each cycle has 501 steps
					// and meets 150 and 250 once each.
					entity.getPersistentData().m_128347_("bossAI", 0);
				}
				MobSkillCooldownProcedure.execute(entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box reaches 16 blocks each way from (x, y, z), and only the current
					// target sets Distance. If the target is outside the box, Distance keeps its
					// initial maximum and counts as far.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _entity ? _entity.m_5448_() : null) && (entityiterator != entity)) {
							// Straight-line distance: offsets of 3, 0 and 4 give 5, which takes
							// the ranged branch because the test below is strictly less than 5.
							Distance = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
						}
					}
				}
				if (Distance < 5) {
					if (entity.getPersistentData().m_128459_("bossAI") == 150) {
						if (entity.getPersistentData().m_128459_("skill1") == 0) {
							if (entity instanceof GrandFisherEntity) {
								((GrandFisherEntity) entity).setAnimation("h_slash");
							}
							// The sound and skill run later at the (x, y, z) given to this call,
							// not wherever the mob is by then. The server call broadcasts to
							// nearby players, while the client call plays the sound locally.
							AlrorixMod.queueServerWork(8, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								MobSkillBigHslashProcedure.execute(world, x, y, z, entity);
							});
							// The cooldown is set at once rather than inside the queued task, so
							// calls made before the delay ends cannot queue the slash again.
							entity.getPersistentData().m_128347_("skill1", 100);
						}
					}
				} else {
					// Reached when the target is 5 or more blocks away or outside the search box.
					if (entity.getPersistentData().m_128459_("bossAI") == 250) {
						if (entity.getPersistentData().m_128459_("skill2") == 0) {
							if (entity instanceof GrandFisherEntity) {
								((GrandFisherEntity) entity).setAnimation("v_slash");
							}
							AlrorixMod.queueServerWork(8, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL,
												1, 1, false);
									}
								}
								MobFlyingVSlashProcedure.execute(world, entity);
							});
							entity.getPersistentData().m_128347_("skill2", 250);
						}
					}
				}
			}
		}
	}
}
