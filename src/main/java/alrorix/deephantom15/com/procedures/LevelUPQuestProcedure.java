/*
 * Refreshes the level-up quest lines for Shinigami and Quincy players on quest number 4. It writes
 * quest_line1 with the level shown out of 10. Once the level reaches 10, it also writes
 * quest_line4 as complete or not, depending on whether current reiatsu is at least 1000. Each
 * write syncs the variables, and DisplayQuestOnHUDProcedure runs after the lines are updated.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class LevelUPQuestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both the path and quest_number 4 must match; otherwise nothing is written and the HUD
		// call is skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy"))
				&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_number == 4) {
			// Below level 10, quest_line4 is left untouched and keeps whatever value it had.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_level >= 10) {
				{
					// DecimalFormat treats the text before ## as a literal prefix, including the
					// §a code, and shows no fraction digits. A level of 12 becomes "◆Reiryoku
					// Level : ✧§a12/10".
					String _setval = new DecimalFormat("◆Reiryoku Level : ✧§a##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_level)
							+ "/10";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The threshold is inclusive: exactly 1000 counts as complete.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentReiatsu >= 1000) {
					{
						String _setval = "§a►Complete";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						String _setval = "§4►Not Complete";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line4 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else {
				{
					// Same prefix without §a. A level of 7 gives "◆Reiryoku Level : ✧7/10".
					String _setval = new DecimalFormat("◆Reiryoku Level : ✧##")
							.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_level)
							+ "/10";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Called only after quest_line1, and quest_line4 when reached, hold their new text.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
