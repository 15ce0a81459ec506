/*
 * Assigns fixed clan stats to an entity and reports them in chat, based on which of four
 * blue-coloured clan names its player-variables capability holds. Abarai and McAllon get sword
 * mastery and physical damage bonuses. Ukitake and Opie get spell mastery and spirit damage
 * bonuses, with slightly higher levels. Both branches set the stats first and then send the chat
 * lines, so the messages show the values just written. Every write goes through the capability's
 * ifPresent and is followed by syncPlayerVariables. That means each changed field is synced on its
 * own, five times per call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetRareClanStatProcedure {

    /**
     * Reads player_clan afresh from the capability for each comparison. Only an exact match with
     * one of the four coloured names changes anything. Any other clan, including an uncoloured or
     * differently coloured name, leaves every stat as it was and sends no chat lines.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The expected value includes the ChatFormatting.BLUE code before the name, so a stored
        // clan must carry that exact prefix. SetSpiritClanProcedure writes Ukitake and Opie in
        // this blue-prefixed form.
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("" + ChatFormatting.BLUE + "Abarai")
                || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("" + ChatFormatting.BLUE + "McAllon")) {
            {
                // stat_maxLevel has to be written before the next block, because that block reads
                // it back to work out the current potential.
                final double _setval = 110;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_maxLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Worked value: ceil(110 * 0.15) = ceil(16.5) = 17. The read goes through orElse,
                // so when the capability is absent the value comes from a fresh default
                // PlayerVariables, and ifPresent then writes nothing.
                final double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_currentMaxLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // This branch fills bonus_clan_sword_mastery and bonus_phy_dmg. The other branch
                // fills the spell and spirit-damage fields instead, and neither branch clears the
                // fields the other one sets.
                final double _setval = 0.05;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_clan_sword_mastery = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                final double _setval = 0.04;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_phy_dmg = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // The flash step bonus here is 7, against 8 in the Ukitake/Opie branch.
                final double _setval = 7;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_flash_step = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Chat lines go only to entities that are a Player and whose level's m_5776_ returns
            // false. A non-player entity still has its stats changed, but nothing is printed.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        "§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan), false);
            // In the DecimalFormat pattern, the text before "##" is a literal prefix, and "##"
            // allows no fraction digits. The value is rounded to a whole number, so 110 prints as
            // "Max Reiryoku Level : 110".
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Max Reiryoku Level : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Current Potential : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel)), false);
            // The "+" sits in the literal prefix, so a flash step of 7 prints as "+7".
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Flash Step : +##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_flash_step)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("" + ChatFormatting.BLUE + "Ukitake")
                || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("" + ChatFormatting.BLUE + "Opie")) {
            {
                // The Ukitake/Opie branch has the same structure as the first branch, with a max
                // level of 112.
                final double _setval = 112;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_maxLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Worked value: ceil(112 * 0.15) = ceil(16.8) = 17. That is the same current
                // potential as the 110 branch, even though the maximum differs.
                final double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel * 0.15);
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_currentMaxLevel = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Spell mastery and spirit damage take the same 0.05 and 0.04 amounts that the
                // first branch gives to sword mastery and physical damage.
                final double _setval = 0.05;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_clan_spell_mastery = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                final double _setval = 0.04;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_spr_dmg = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                final double _setval = 8;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stat_flash_step = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // The same five chat lines as the first branch, reading the values just stored.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        "§a§lPlayer Clan : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Max Reiryoku Level : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Current Potential : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentMaxLevel)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(

                        new DecimalFormat("§a✧Flash Step : +##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_flash_step)), false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§a------------------------------------------"), false);
        }
    }
}
