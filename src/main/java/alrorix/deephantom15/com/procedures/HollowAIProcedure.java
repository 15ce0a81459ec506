/*
 * Per-call combat logic for a hostile mob. It rewrites fixed stat values into persistent data and
 * keeps an OnCombat flag in line with whether the mob has a target. While in combat it faces the
 * target, advances a looping AI counter and calls MobSkillCooldownProcedure. When the target is
 * closer than 5, two timed attacks fire at set counter values if their skill keys read 0; each
 * sets an animation at once and queues a sweep sound plus MobStabProcedure for later.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.entity.FishboneEntity;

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

public class HollowAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double distance = Double.MAX_VALUE;
		// These six stat keys are overwritten with constants on every call, so values set
		// elsewhere are replaced the next time this runs.
		entity.getPersistentData().m_128347_("mobDef", 20);
		entity.getPersistentData().m_128347_("mobAtt", 25);
		entity.getPersistentData().m_128347_("damage", 8);
		entity.getPersistentData().m_128347_("damage_area", 3);
		entity.getPersistentData().m_128347_("range", 0.25);
		entity.getPersistentData().m_128347_("area", 0.1);
		if (entity.m_6084_()) {
			// OnCombat mirrors whether the mob's m_5448_ target is non-null, and m_6858_ is called
			// only when that state changes, not on every call. A non-Mob counts as having no
			// target.
			if ((entity instanceof Mob _mobT1 ? _mobT1.m_5448_() : null) != null) {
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
			// Because the flag was brought in line just above, OnCombat true here means the entity
			// is a Mob with a non-null target, so the unguarded target lookups below do not meet
			// null.
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobT31 ? _mobT31.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobT32 ? _mobT32.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobT33 ? _mobT33.m_5448_() : null).m_20189_()));
				// The AI counter runs 0, 1, ..., 80 and then resets to 0, a cycle of 81 calls; the
				// attacks below key off the values 25 and 45.
				if (!(entity.getPersistentData().m_128459_("AI") >= 80)) {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				} else {
					entity.getPersistentData().m_128347_("AI", 0);
				}
				MobSkillCooldownProcedure.execute(entity);
				{
					Vec3 _center = new Vec3(x, y, z);
					// distance is set only when the target is inside the query box around (x, y,
					// z). Otherwise it keeps its initial maximum, and the distance < 5 check below fails.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// Only the entry that is the target itself sets distance, as the straight-line
					// distance between the mob's and the target's coordinates.
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobT38 ? _mobT38.m_5448_() : null)) {
							if (entityiterator != entity) {
								distance = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
							}
						}
					}
				}
				if (distance < 5) {
					// The first attack needs the counter at exactly 25 and skill1 at 0. Afterward
					// skill1 is set to 40, and nothing in this procedure lowers it back to 0.
					if (entity.getPersistentData().m_128459_("AI") == 25 && entity.getPersistentData().m_128459_("skill1") == 0) {
						if (entity instanceof FishboneEntity) {
							if (entity instanceof FishboneEntity animatable)
								animatable.setAnimation("att_1");
						} else if (entity instanceof AsauchiMobEntity) {
							if (entity instanceof AsauchiMobEntity animatable)
								animatable.setAnimation("att_1");
						}
						delay = 5;
						// The lambda captures x, y, z from this call, so the sound and
						// MobStabProcedure use the position given when the attack was queued, not
						// where the mob stands after the delay of 5.
						AlrorixMod.queueServerWork((int) delay, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobStabProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill1", 40);
					}
					// The second attack mirrors the first at counter value 45, using skill2, which
					// is set to 60 afterward.
					if (entity.getPersistentData().m_128459_("AI") == 45 && entity.getPersistentData().m_128459_("skill2") == 0) {
						if (entity instanceof FishboneEntity) {
							if (entity instanceof FishboneEntity animatable)
								animatable.setAnimation("att_1");
						} else if (entity instanceof AsauchiMobEntity) {
							if (entity instanceof AsauchiMobEntity animatable)
								animatable.setAnimation("att_1");
						}
						delay = 5;
						AlrorixMod.queueServerWork((int) delay, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobStabProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill2", 60);
					}
				}
			}
		}
	}
}
