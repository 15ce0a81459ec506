/*
 * Refreshes the main quest 4 HUD text for players on the Shinigami or Quincy path. quest_line2
 * shows current reiatsu out of 1000, in green once it reaches 1000. At 1000 or more, quest_line4
 * becomes Complete when stat_level is at least 10 and Not Complete otherwise. Every write is
 * synced, and DisplayQuestOnHudSourceProcedure runs last.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class ReiatsuQuestProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Other paths or quest numbers change nothing and skip the HUD refresh.
		if (((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami") || (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Quincy"))
				&& (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 1000) {
				{
					// The §a colour code is literal text in the pattern; reiatsu 1234.6 gives
					// "◆Reiatsu : ✧§a1235/1000".
					String _setval = new DecimalFormat("◆Reiatsu : ✧§a##").format((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) + "/1000";
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// quest_line4 is only written once reiatsu reaches 1000; below that it keeps
				// whatever it held before.
				if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 10) {
					{
						String _setval = "§a►Complete";
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line4 = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					{
						String _setval = "§4►Not Complete";
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line4 = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			} else {
				{
					// Below 1000 there is no colour code, so 640 gives "◆Reiatsu : ✧640/1000".
					String _setval = new DecimalFormat("◆Reiatsu : ✧##").format((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) + "/1000";
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// The HUD refresh runs after either reiatsu branch, so it shows the lines just
			// written.
			DisplayQuestOnHudSourceProcedure.execute(sourceentity);
		}
	}
}
