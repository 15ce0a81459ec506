/*
 * Handles a bow right-click by spending the player's reiatsu for the current bow skill and arming
 * a charged shot. Skill levels 1 to 4 cost 5, 100, 250 and 450. When stat_reiatsu covers the cost,
 * the cost is deducted and synced, and the entity's persistent "BowLoading" flag is set.
 * BowItemInInventoryTickProcedure reads that flag to grow BowPull. A charge sound then plays and
 * the stack's bow values are set. When reiatsu is short, the player gets a requirement message
 * instead. Levels 1, 3 and 4 take their bow values from BowTypeProcedure, while level 2 writes
 * fixed ones.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BowRightclickedProcedure {
    /**
     * Levels are matched by exact double equality, so a bow_skills value such as 0, 5 or 2.5
     * matches no block and the call does nothing. The four blocks are separate ifs, not else-ifs,
     * but this method never changes bow_skills, so at most one of them matches per call.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null) return;

        // Skill Level 1 (bow_skills == 1)
        if (((AlrorixModVariables.PlayerVariables) entity
                .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 1.0) {
            // Each read falls back to a new PlayerVariables when the capability is missing. The
            // cost test then runs against that object, and the later ifPresent deducts nothing
            // while BowLoading is still set.
            if (((AlrorixModVariables.PlayerVariables) entity
                    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= 5.0) {
                // Mengurangi Reiatsu pemain sebanyak 5 satuan
                double newReiatsu = ((AlrorixModVariables.PlayerVariables) entity
                        .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - 5.0;
                // The new amount is computed into a local first because the lambda can capture
                // only effectively final variables. For example, 12 reiatsu becomes 7.
                // syncPlayerVariables runs after the field is written.
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.stat_reiatsu = newReiatsu;
                            capability.syncPlayerVariables(entity);
                        });
                // Set flag BowLoading menjadi true
                entity.getPersistentData().m_128379_("BowLoading", true);

                // Putar sound effect untuk efek charge busur
                if (!world.m_5776_() && world instanceof Level) {
                    // The sound is played only inside the m_5776_ check on the world.
                    // level.m_5594_ receives a null player and the block position of (x, y, z).
                    Level level = (Level) world;
                    if (!level.m_5776_()) {
                        // All four levels look up the same alrorix:quincy_bow_charge sound with
                        // both trailing values at 1, so the levels differ only in cost and bow
                        // values.
                        level.m_5594_(
                                null,
                                BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1);
                    } else {
                        level.m_7785_(
                                x,
                                y,
                                z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1,
                                false);
                    }
                }
                // Panggil procedure BowTypeProcedure untuk menyesuaikan parameter busur berdasarkan tipe item
                BowTypeProcedure.execute(entity, itemstack);
            } else {
                // Jika Reiatsu tidak mencukupi, beri pesan kepada pemain (jika bukan client side)
                if (entity instanceof Player) {
                    // On a shortfall nothing is deducted, BowLoading is left as it was, and the
                    // stack's bow values are untouched. Only Player entities receive the text, and
                    // only when m_5776_ on their level returns false.
                    Player _player = (Player) entity;
                    if (!_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Req : 5+ Reiatsu"),
                                false);
                }
            }
        }
        // Skill Level 2 (bow_skills == 2)
        if (((AlrorixModVariables.PlayerVariables) entity
                .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 2.0) {
            // Level 2 costs 100 reiatsu. With 130 the check passes and 30 remains, while with 99
            // the "Req : 100+ Reiatsu" message is sent instead.
            if (((AlrorixModVariables.PlayerVariables) entity
                    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= 100.0) {
                // Mengurangi Reiatsu pemain sebanyak 100 satuan untuk skill level 2
                double newReiatsu = ((AlrorixModVariables.PlayerVariables) entity
                        .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - 100.0;
                // This uses the same capture-then-write pattern as level 1, storing stat_reiatsu
                // minus 100 and syncing after the write.
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.stat_reiatsu = newReiatsu;
                            capability.syncPlayerVariables(entity);
                        });
                // Set flag BowLoading menjadi true
                entity.getPersistentData().m_128379_("BowLoading", true);

                // Putar sound effect untuk efek charge busur level 2
                if (!world.m_5776_() && world instanceof Level) {
                    Level level = (Level) world;
                    if (!level.m_5776_()) {
                        level.m_5594_(
                                null,
                                BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1);
                    } else {
                        level.m_7785_(
                                x,
                                y,
                                z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1,
                                false);
                    }
                }
                // Setel atribut spesifik untuk skill level 2
                itemstack.m_41784_().m_128347_("bowDamage", 25.0);
                // Level 2 writes its values directly instead of calling BowTypeProcedure, so any
                // bow reaching this branch gets damage 25.0 and speed 1.0 whatever the item. The
                // other levels get at most 8 damage from BowTypeProcedure.
                itemstack.m_41784_().m_128347_("bowSpeed", 1.0);
                // BowMaxPull caps the entity's BowPull counter, which
                // BowItemInInventoryTickProcedure raises by 1 per call while BowLoading is true
                // and the used item is tagged alrorix:holy_bow. Starting from 0, the pull
                // therefore stops growing at 20.
                itemstack.m_41784_().m_128347_("BowMaxPull", 20.0);
            } else {
                // A level 2 shortfall leaves BowLoading and the stack's values unchanged and
                // messages only players.
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    if (!_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Req : 100+ Reiatsu"),
                                false);
                }
            }
        }
        // Skill Level 3 (bow_skills == 3)
        if (((AlrorixModVariables.PlayerVariables) entity
                .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 3.0) {
            // Levels 3 and 4 repeat the level 1 flow at costs 250 and 450. They also defer to
            // BowTypeProcedure, which picks values from the item the entity is using (m_21211_)
            // but writes them into this itemstack. If that item is none of its three bows, the
            // stack keeps its previous values.
            if (((AlrorixModVariables.PlayerVariables) entity
                    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= 250.0) {
                // Mengurangi Reiatsu sebanyak 250 satuan untuk skill level 3
                double newReiatsu = ((AlrorixModVariables.PlayerVariables) entity
                        .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - 250.0;
                // Stores stat_reiatsu minus 250, for example 300 becomes 50, and syncs after the
                // write.
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.stat_reiatsu = newReiatsu;
                            capability.syncPlayerVariables(entity);
                        });
                // Set flag BowLoading menjadi true
                entity.getPersistentData().m_128379_("BowLoading", true);

                // Putar sound effect untuk efek charge busur level 3
                if (!world.m_5776_() && world instanceof Level) {
                    Level level = (Level) world;
                    if (!level.m_5776_()) {
                        level.m_5594_(
                                null,
                                BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1);
                    } else {
                        level.m_7785_(
                                x,
                                y,
                                z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1,
                                false);
                    }
                }
                // Panggil BowTypeProcedure untuk menyesuaikan atribut busur berdasarkan tipe item
                BowTypeProcedure.execute(entity, itemstack);
            } else {
                // A level 3 shortfall sends "Req : 250+ Reiatsu" to players only and changes
                // nothing else.
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    if (!_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Req : 250+ Reiatsu"),
                                false);
                }
            }
        }
        // Skill Level 4 (bow_skills == 4)
        if (((AlrorixModVariables.PlayerVariables) entity
                .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 4.0) {
            // Level 4 needs at least 450 reiatsu. Exactly 450 passes and leaves 0.
            if (((AlrorixModVariables.PlayerVariables) entity
                    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= 450.0) {
                // Mengurangi Reiatsu sebanyak 450 satuan untuk skill level 4
                double newReiatsu = ((AlrorixModVariables.PlayerVariables) entity
                        .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - 450.0;
                // Stores stat_reiatsu minus 450 and syncs after the write, as the lower levels do.
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.stat_reiatsu = newReiatsu;
                            capability.syncPlayerVariables(entity);
                        });
                // Set flag BowLoading menjadi true
                entity.getPersistentData().m_128379_("BowLoading", true);

                // Putar sound effect untuk efek charge busur level 4
                if (!world.m_5776_() && world instanceof Level) {
                    Level level = (Level) world;
                    if (!level.m_5776_()) {
                        level.m_5594_(
                                null,
                                BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1);
                    } else {
                        level.m_7785_(
                                x,
                                y,
                                z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:quincy_bow_charge")),
                                SoundSource.NEUTRAL,
                                1,
                                1,
                                false);
                    }
                }
                // Panggil BowTypeProcedure untuk menyesuaikan atribut busur berdasarkan tipe item
                BowTypeProcedure.execute(entity, itemstack);
            } else {
                // A level 4 shortfall sends "Req : 450+ Reiatsu" to players only, with no
                // deduction and no BowLoading change.
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    if (!_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Req : 450+ Reiatsu"),
                                false);
                }
            }
        }
    }
}
