/*
 * Handles every living entity's death, with the main work done for players. When a player dies, it
 * removes a killer that is a zanpakuto spirit or a tagged dungeon boss, and clears active stage
 * flags if stage3_ON was set. A positive james_summon revives the player by cancelling the death
 * event. If the event is not cancelled and the GameRules.f_46133_ rule is off, the six accessory
 * slots are spawned as item entities and then reset to the empty stack one tick later. When a
 * JamesSummonEntity dies, its owner's james_summon is set to 0, so that owner's later deaths are
 * no longer cancelled. Each capability write is followed by its own syncPlayerVariables call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards both the event and its entity, since execute dereferences the entity for the
		// level and coordinates.
		if (event != null && event.getEntity() != null) {
			// The second entity is the result of m_7639_() on the damage source. It is null for a
			// death with no attacker (a fall, lava); only the killer's removal needs it.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry with no event: the revive step then cannot cancel anything, and the drop step
	 * is not blocked by a cancellation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// Everything down to the accessory drop applies only to player deaths.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			//despawns the killer if it is a zanpakuto spirit or a dungeon boss
			if (sourceentity != null && (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:spirit_zanpakuto"))) || sourceentity instanceof ZanpakutoSpiritEntity
					|| sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:dun_boss"))))) {
				// The killer is removed only where m_5776_() is false for its level.
				if (!sourceentity.m_9236_().m_5776_())
					sourceentity.m_146870_();
			}
			//deletes every stage/bankai that was previously active
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
				{
					// These resets run only when stage3_ON was set, and each one is a separate
					// write followed by its own sync.
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stage3_ON = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kazeshini_orb = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stage_fusion_ON = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Called after the stage flags are cleared, with the same world and entity.
				BankaiArmoUnequipProcedure.execute(world, entity);
				// The mugetsuForm and visoredON persistent flags are cleared only for players who
				// unlocked those stages.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_mugetsu_unlock) {
					(entity.getPersistentData()).m_128379_("mugetsuForm", false);
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_unlock) {
					{
						boolean _setval = false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stage_visored_ON = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity.getPersistentData()).m_128379_("visoredON", false);
				}
			}
			//revives the player if he has James summon
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).james_summon > 0) {
				// The totem sound comes from a different call on each side, chosen by m_5776_():
				// m_5594_ with no source player at the block position, or m_7785_ at the exact x,
				// y and z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The effect lasts 120 ticks with amplifier 4 and is only added where m_5776_() is
				// false.
				if (entity instanceof LivingEntity _livingEntity15 && !_livingEntity15.m_9236_().m_5776_())
					_livingEntity15.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 4, false, false));
				// Cancelling the death and setting health to 1 is what keeps the player alive.
				// With a null event, as from the public execute, only the sound and the effect
				// happen.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(1);
				} else if (event != null && event.hasResult()) {
					// An event that cannot be cancelled but carries a result is denied instead.
					event.setResult(Event.Result.DENY);
				}
			}
			//drops all custom inventory items upon death
			if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_) && !(event != null && event.isCanceled())) {
				// Each of the six slots gets its own ItemEntity at the death position, in this
				// order: face, neck, back, left arm, right arm and body. Every one gets
				// m_32010_(10) before m_7967_ adds it to the level.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_face);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_neck);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_back);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_left_arm);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_right_arm);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).acc_body);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// The slots are reset one tick after the drops are spawned, so the item entities
				// above are built from the slot stacks as they were at death.
				AlrorixMod.queueServerWork(1, () -> {
					{
						// Each slot is reset with its own capability write and sync, so six syncs
						// follow in one tick.
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_face = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_neck = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_back = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_left_arm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_right_arm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_body = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
		//if James dies, it sets his owner's James Summon value to 0 (unable to revive)
		if (entity instanceof JamesSummonEntity) {
			// The owner is reached only when m_21824_ holds and the owner is loaded. The entity
			// from m_269323_ gets james_summon set to 0 and is synced.
			if (entity instanceof TamableAnimal _tamed && _tamed.m_21824_() && _tamed.m_269323_() != null) {
				{
					// The owner is looked up again through m_269323_ for both the write and the
					// sync; the check above has already ensured it is non-null.
					double _setval = 0;
					(entity instanceof TamableAnimal _self ? _self.m_269323_() : null).getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.james_summon = _setval;
						capability.syncPlayerVariables(entity instanceof TamableAnimal _self ? _self.m_269323_() : null);
					});
				}
			}
		}
	}
}
