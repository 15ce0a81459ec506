/*
 * Cycles the player's bow_skills value according to the held bow and then announces the resulting
 * skill name. A HOLY_BOW cycles the value 1, 2, 1, while items tagged alrorix:advance_bow cycle it
 * 1, 2, 3, 4, 1. Each change is written to the capability and synced before the announcement step
 * re-reads it and picks one of four names by exact match.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BowSkillRotateProcedure {
    /**
     * The announcement step runs even when the held item matches neither bow check, and it then
     * just reports the current value.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;

        // Jika item yang dipegang adalah HOLY_BOW dan skill saat ini belum mencapai level 2, tingkatkan level skill.
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.HOLY_BOW.get()) {
            // The test is written as "not >= 2.0", so any value under 2 (0 or negatives included)
            // goes up by one, while 2 or more resets to 1. For example, 1 becomes 2, and 2 or 5
            // becomes 1.
            if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills >= 2.0)) {
                // The sum goes into a local because the lambda can capture only effectively final
                // values. When the capability is missing, ifPresent stores nothing.
                double newBowSkills = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills + 1;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.bow_skills = newBowSkills;
                            capability.syncPlayerVariables(entity);
                        });
            } else {
                // Jika sudah mencapai level skill maksimal (2), reset ke 1.
                double newBowSkills = 1.0;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.bow_skills = newBowSkills;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }
        // Jika item yang dipegang termasuk dalam tag "advance_bow", tingkatkan level skill (batas maksimal 4).
        if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
                .m_204117_(
                        ItemTags.create(new ResourceLocation("alrorix:advance_bow")))) {
            // This uses the same pattern with a cap of 4: 3 becomes 4 and 4 becomes 1. A
            // fractional value such as 2.5 becomes 3.5, which later matches no skill name.
            if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills >= 4.0)) {
                double newBowSkills = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills + 1;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.bow_skills = newBowSkills;
                            capability.syncPlayerVariables(entity);
                        });
            } else {
                // Reset level skill ke 1 jika mencapai batas maksimal.
                double newBowSkills = 1.0;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.bow_skills = newBowSkills;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }

        // Beri notifikasi kepada pemain mengenai nama skill yang dimiliki berdasarkan nilai skill.
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 1.0) {
            // The chain compares against exactly 1.0 to 4.0, so any other value sends no message.
            // Non-player entities, and players whose level returns true from m_5776_, also get no
            // message.
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                if (!_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Bow Skills : Basic Arrow"), false);
            }
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 2.0) {
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                if (!_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Bow Skills : Charged Arrow"), false);
            }
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 3.0) {
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                if (!_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Bow Skills : Klavier"), false);
            }
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).bow_skills == 4.0) {
            // "Licth Regen" is the name shown for level 4, the top of the advance_bow cycle.
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                if (!_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Bow Skills : Licth Regen"), false);
            }
        }
    }
}
