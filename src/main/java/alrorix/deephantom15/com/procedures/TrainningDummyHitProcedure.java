/*
 * Handles a hit on a summoned training target: any living target is healed back to full, and a
 * qualifying hit by a server player may raise a weapon mastery stored in that player's capability.
 * A training dummy struck with a sword tagged for mastery feeds kendo experience, while a sandbag
 * struck with an empty main hand feeds fist experience. Each path rolls a 45% chance, adds
 * experience, and when experience reaches mastery × 100 raises mastery by one and clears
 * experience, announcing skill unlocks at fixed levels. Each capability write is followed by its
 * own sync call inside the same ifPresent block.
 */
package alrorix.deephantom15.com.procedures;

import static alrorix.deephantom15.com.network.AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY;

import alrorix.deephantom15.com.entity.SandbagSummonEntity;
import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;
import alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables;

import java.text.DecimalFormat;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TrainningDummyHitProcedure {
   /**
    * Takes the level, the entity that was hit and the entity that hit it, and does nothing unless
    * both are non-null. Player state is read with orElse on a fresh PlayerVariables, so a player
    * without the capability reads default values, while writes use ifPresent and are skipped for
    * such a player.
    */
   public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
      if (entity != null && sourceentity != null) {
         // Base experience per successful roll; both branches set it to 5 before use, so the
         // starting 0 is never added.
         double mastery = 0.0D;
         // Keep the hit target at full health
         if ((double)(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) < (double)(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F) && entity instanceof LivingEntity) {
            // For a non-living entity both sides of the comparison read -1, the test is false and
            // no health is set.
            LivingEntity _entity = (LivingEntity)entity;
            _entity.m_21153_((float)(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F));
         }

         // Only one branch runs, chosen by the target's class; a target of neither class is just
         // healed.
         if (entity instanceof TrainningDummySummonEntity) {
            // Only a server-side player holding an item tagged alrorix:mastery_sword in the
            // main hand counts. Other attackers still keep the dummy at full health but gain
            // nothing.
            if (sourceentity instanceof Player && sourceentity instanceof ServerPlayer && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:mastery_sword")))) {
               // Both tests build a new DamageSource from one fixed built-in damage type with the
               // player as its entity and check that type's tags: it must be in
               // alrorix:melee_damage and not in alrorix:zanjutsu_damage. The damage of the actual
               // hit is not consulted, so the outcome follows the tag contents alone.
               if (new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity).m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:melee_damage"))) && !new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity).m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:zanjutsu_damage")))) {
                  if (entity instanceof TrainningDummySummonEntity) {
                     ((TrainningDummySummonEntity)entity).setAnimation("hit");
                  }

                  // Gains happen only on the server, with a 45% chance per hit, and only while
                  // kendo mastery is below 40. The gate is checked before leveling, so a player at
                  // 39 can still level to 40, the highest level this path produces.
                  if (!world.m_5776_() && Math.random() < 0.45D && !((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo >= 40.0D)) {
                     mastery = 5.0D;
                     // New experience = old + 5 + 5 × clan sword bonus + trait sword bonus; the
                     // clan bonus scales the base while the trait bonus is flat. Example: old 120,
                     // clan 0.5, trait 2 gives 120 + 5 + 2.5 + 2 = 129.5.
                     double _setval = (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kedonExp + mastery + mastery * (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).bonus_clan_sword_mastery + (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).bonus_trait_sword;
                     sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                        capability.mastery_kedonExp = _setval;
                        capability.syncPlayerVariables(sourceentity);
                     });
                     if (sourceentity instanceof Player) {
                        Player _player = (Player)sourceentity;
                        if (!_player.m_9236_().m_5776_()) {
                           // The pattern's prefix is literal text and '##' prints a whole number
                           // with half-even rounding, so 129.5 shows as 130; the true flag sends
                           // it to the action bar instead of chat.
                           _player.m_5661_(Component.m_237113_((new DecimalFormat("§aKendo Exp : ##")).format((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kedonExp)), true);
                        }
                     }

                     // The threshold is current mastery × 100, compared with the experience just
                     // written. At mastery 0 the threshold is 0, so the first gain always levels
                     // up; at mastery 3 experience must reach 300.
                     if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kedonExp >= (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo * 100.0D) {
                        // Mastery is raised before experience is cleared, and the chat message and
                        // quest checks below read the new level. Surplus experience is dropped:
                        // 305 at mastery 3 becomes mastery 4 with 0 experience.
                        double _setval1 = (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo + 1.0D;
                        // Each write syncs on its own, so one level-up sends separate syncs for
                        // mastery and for experience.
                        sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                           capability.mastery_kendo = _setval1;
                           capability.syncPlayerVariables(sourceentity);
                        });
                        double _setval2 = 0.0D;
                        sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                           capability.mastery_kedonExp = _setval2;
                           capability.syncPlayerVariables(sourceentity);
                        });
                        if (sourceentity instanceof Player) {
                           Player _player = (Player)sourceentity;
                           if (!_player.m_9236_().m_5776_()) {
                              // The false flag sends this level-up message to chat rather than the
                              // action bar.
                              _player.m_5661_(Component.m_237113_("§aKendo Mastery : " + (new DecimalFormat("##")).format((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo)), false);
                           }
                        }

                        // Quest 3 is re-evaluated on every kendo level-up: quest_line1 gets a tick
                        // once kendo reaches 5, and quest_line4 reads complete only when kendo and
                        // kido are both at least 5, otherwise it is reset to not complete.
                        if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).quest_number == 3.0D) {
                           if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo >= 5.0D) {
                              String _setval3 = "◆Learn a Kendo Skill : §a✔";
                              sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                                 capability.quest_line1 = _setval3;
                                 capability.syncPlayerVariables(sourceentity);
                              });
                           } else {
                              String _setval3 = "◆Learn a Kendo Skill : §4✘";
                              sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                                 capability.quest_line1 = _setval3;
                                 capability.syncPlayerVariables(sourceentity);
                              });
                           }

                           if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo >= 5.0D && (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kido >= 5.0D) {
                              String _setval3 = "§a►Complete";
                              sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                                 capability.quest_line4 = _setval3;
                                 capability.syncPlayerVariables(sourceentity);
                              });
                           } else {
                              String _setval3 = "§4►Not Complete";
                              sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                                 capability.quest_line4 = _setval3;
                                 capability.syncPlayerVariables(sourceentity);
                              });
                           }

                           // Called only inside the quest-3 check, after both quest fields have
                           // been written.
                           DisplayQuestOnHudSourceProcedure.execute(sourceentity);
                        }

                        // Unlocks use exact equality and each level-up adds exactly 1, so a player
                        // climbing from 0 meets 5, 10, 15, 20 and 40 in turn and sees each message
                        // on the level-up that reaches it. Level 5 announces two skills in two
                        // separate messages.
                        if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo == 5.0D) {
                           if (sourceentity instanceof Player) {
                              Player _player = (Player)sourceentity;
                              if (!_player.m_9236_().m_5776_()) {
                                 _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Strong Slash"), false);
                              }
                           }

                           if (sourceentity instanceof Player) {
                              Player _player = (Player)sourceentity;
                              if (!_player.m_9236_().m_5776_()) {
                                 _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Stab"), false);
                              }
                           }
                        } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo == 10.0D) {
                           if (sourceentity instanceof Player) {
                              Player _player = (Player)sourceentity;
                              if (!_player.m_9236_().m_5776_()) {
                                 _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Spin Slash"), false);
                              }
                           }
                        } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo == 15.0D) {
                           if (sourceentity instanceof Player) {
                              Player _player = (Player)sourceentity;
                              if (!_player.m_9236_().m_5776_()) {
                                 _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Slash Barrage"), false);
                              }
                           }
                        } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo == 20.0D) {
                           if (sourceentity instanceof Player) {
                              Player _player = (Player)sourceentity;
                              if (!_player.m_9236_().m_5776_()) {
                                 _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Flash Cut"), false);
                              }
                           }
                        } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_kendo == 40.0D && sourceentity instanceof Player) {
                           Player _player = (Player)sourceentity;
                           if (!_player.m_9236_().m_5776_()) {
                              _player.m_5661_(Component.m_237113_("§l§6\ud83d\udde1Unlock Kendo Skill : Ryodan"), false);
                           }
                        }
                     }
                  }
               }
            }
         } else if (entity instanceof SandbagSummonEntity && sourceentity instanceof Player && sourceentity instanceof ServerPlayer && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41619_() && new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:punch_dmg"))), sourceentity).m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:melee_damage")))) {
            if (entity instanceof SandbagSummonEntity) {
               ((SandbagSummonEntity)entity).setAnimation("hit");
            }

            // Mirrors the kendo gate for fist mastery: server only, a 45% chance, and no gain once
            // hakuda mastery reaches 40.
            if (!world.m_5776_() && Math.random() < 0.45D && !((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda >= 40.0D)) {
               mastery = 5.0D;
               // Same formula with the fist bonuses: old + 5 + 5 × clan fist bonus + trait fist
               // bonus; with clan 1 and trait 0 each successful roll adds 10.
               double _setval = (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakudaExp + mastery + mastery * (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).bonus_clan_fist_mastery + (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).bonus_trait_fist;
               sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.mastery_hakudaExp = _setval;
                  capability.syncPlayerVariables(sourceentity);
               });
               if (sourceentity instanceof Player) {
                  Player _player = (Player)sourceentity;
                  if (!_player.m_9236_().m_5776_()) {
                     // Shown on the action bar and rounded to a whole number like the kendo
                     // message.
                     _player.m_5661_(Component.m_237113_((new DecimalFormat("§aFist Exp : ##")).format((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakudaExp)), true);
                  }
               }

               // Same mastery × 100 threshold; at hakuda 10 experience must reach 1000, then
               // mastery becomes 11 and experience drops to 0.
               if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakudaExp >= (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda * 100.0D) {
                  double _setval1 = (sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda + 1.0D;
                  sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                     capability.mastery_hakuda = _setval1;
                     capability.syncPlayerVariables(sourceentity);
                  });
                  double _setval2 = 0.0D;
                  sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                     capability.mastery_hakudaExp = _setval2;
                     capability.syncPlayerVariables(sourceentity);
                  });
                  if (sourceentity instanceof Player) {
                     Player _player = (Player)sourceentity;
                     if (!_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("§aFist Mastery : " + (new DecimalFormat("##")).format((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda)), false);
                     }
                  }

                  // Fist unlocks fire at 10, 20, 25, 30 and 40, each once on the level-up that
                  // reaches it; unlike the kendo path, no quest fields are updated here.
                  if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda == 10.0D) {
                     if (sourceentity instanceof Player) {
                        Player _player = (Player)sourceentity;
                        if (!_player.m_9236_().m_5776_()) {
                           _player.m_5661_(Component.m_237113_("§l§6☄Unlock Fist Skill : Iron Palm"), false);
                        }
                     }
                  } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda == 20.0D) {
                     if (sourceentity instanceof Player) {
                        Player _player = (Player)sourceentity;
                        if (!_player.m_9236_().m_5776_()) {
                           _player.m_5661_(Component.m_237113_("§l§6☄Unlock Fist Skill : Sandbagbeat"), false);
                        }
                     }
                  } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda == 25.0D) {
                     if (sourceentity instanceof Player) {
                        Player _player = (Player)sourceentity;
                        if (!_player.m_9236_().m_5776_()) {
                           _player.m_5661_(Component.m_237113_("§l§6☄Unlock Fist Skill : Groundstrike"), false);
                        }
                     }
                  } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda == 30.0D) {
                     if (sourceentity instanceof Player) {
                        Player _player = (Player)sourceentity;
                        if (!_player.m_9236_().m_5776_()) {
                           _player.m_5661_(Component.m_237113_("§l§6☄Unlock Fist Skill : Ikkotsu"), false);
                        }
                     }
                  } else if ((sourceentity.getCapability(PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).mastery_hakuda == 40.0D && sourceentity instanceof Player) {
                     Player _player = (Player)sourceentity;
                     if (!_player.m_9236_().m_5776_()) {
                        _player.m_5661_(Component.m_237113_("§l§6☄Unlock Fist Skill : Sokotsu"), false);
                     }
                  }
               }
            }
         }

      }
   }
}
