/*
 * Fills in the HUD text for quest 10 when the entity's stored quest_number is 10: it picks a title
 * by ba_path_type, writes four quest lines, then calls DisplayQuestOnHUDProcedure. Every read goes
 * through the player-variables capability and falls back to a fresh default instance. Every write
 * goes through ifPresent followed by syncPlayerVariables, so each field change is synced on its
 * own and is skipped when the capability is absent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless quest_number is exactly 10, so a call for a player on any other
		// quest leaves their HUD fields untouched.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
			// Only Shinigami and Quincy get a title here; any other path value leaves quest_title
			// holding whatever was written before.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				String _setval = "\u00a7l\u56deBankai Awakening II";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				String _setval = "\u00a7l\u56deThe King Guard II";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The text before ## is the DecimalFormat prefix and ## is a number part with no
			// decimal places. A quest_numberGoal of 1 therefore prints the prefix, then 1, then
			// the /1 appended after formatting.
			String _setval = new DecimalFormat("\u25c6Eliminate Hollow [Boss] : \u2727##")
					.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal)
					+ "/1";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line1 = _setval;
						capability.syncPlayerVariables(entity);
					});
			String _setval1 = "";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line2 = _setval1;
						capability.syncPlayerVariables(entity);
					});
			String _setval2 = "\u00a77\u00a7o-Mostly spawn in Hueco Mundo";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line3 = _setval2;
						capability.syncPlayerVariables(entity);
					});
			String _setval3 = "\u00a74\u25baNot Complete";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line4 = _setval3;
						capability.syncPlayerVariables(entity);
					});
			// Called only after all four lines are stored, so the HUD step sees the full quest 10
			// set.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
