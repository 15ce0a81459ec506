/*
 * Toggles the player's gui_questHUD capability flag and syncs it, so each call switches the quest
 * HUD setting between true and false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ButtonDisplayQuestHUDProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;

        // Jika variabel capability gui_questHUD bernilai true, set gui_questHUD ke false untuk menyembunyikan HUD quest
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).gui_questHUD) {
            boolean showQuestHud = false;
            // The new value is held in a local because the lambda can capture only effectively
            // final variables. ifPresent stores and syncs nothing when the capability is missing.
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.gui_questHUD = showQuestHud;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // Jika variabel gui_questHUD bernilai false, set ke true untuk menampilkan HUD quest
        else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables())).gui_questHUD) {
            // The else-if re-reads the flag, but because the first branch covers true, this branch
            // is simply the false case and sets the flag to true.
            boolean showQuestHud = true;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.gui_questHUD = showQuestHud;
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}
