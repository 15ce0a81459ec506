/*
 * Updates the quest 4 HUD text after a drink, with the same result as the reiatsu quest procedure
 * but with the checks nested in a different order. For Shinigami or Quincy players, quest_line2
 * shows reiatsu out of 1000, green at 1000 or more. quest_line4 is set to Complete or Not Complete
 * by stat_level 10 only at that threshold. Unlike that procedure, DisplayQuestOnHUDProcedure runs
 * for every player on quest 4, whatever the path.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReishiQuestonDrinkProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
			// Reiatsu is tested before the path here, but both branches still require Shinigami or
			// Quincy before writing anything.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 1000) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
						.equals("Quincy")) {
					{
						// Reiatsu 1000 gives "◆Reiatsu : ✧§a1000/1000", where §a is a literal
						// colour code.
						String _setval = new DecimalFormat("◆Reiatsu : ✧§a##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) + "/1000";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The level test only runs once reiatsu is at least 1000, so 9 levels with
					// 1500 reiatsu gives Not Complete.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 10) {
						{
							String _setval = "§a►Complete";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							String _setval = "§4►Not Complete";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				{
					// Without the colour code, 250 reiatsu gives "◆Reiatsu : ✧250/1000";
					// quest_line4 is left untouched here.
					String _setval = new DecimalFormat("◆Reiatsu : ✧##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) + "/1000";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This runs for any quest 4 player, even on another path where no line above changed.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
