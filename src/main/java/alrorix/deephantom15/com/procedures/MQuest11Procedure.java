package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest11Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The guard on quest number 11 keeps this procedure from overwriting another quest's
		// lines.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
			// Only Shinigami and Quincy set a title; other path values keep the previous
			// quest_title.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				String _setval = "\u00a7l\u56deBankai Awakening III";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				String _setval = "\u00a7l\u56deThe King Guard III";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Two separate formats build this line. The first puts the label prefix before
			// stat_playerBond and the second puts a slash before player_bondMax, so bond 40 with
			// max 100 shows the numbers as 40/100. Neither pattern has decimal places, so
			// fractional values are rounded to whole numbers in the text.
			String _setval = new DecimalFormat("\u25c6Increase Player Bond : \u2727##")
					.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond)
					+ new DecimalFormat("/##")
							.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).player_bondMax);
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
			String _setval2 = "\u00a77\u00a7o-by meditating (sneak +H)";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line3 = _setval2;
						capability.syncPlayerVariables(entity);
					});
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond >= (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).player_bondMax) {
				String _setval3 = "\u00a7a\u25baComplete";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line4 = _setval3;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String _setval3 = "\u00a74\u25baNot Complete";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line4 = _setval3;
							capability.syncPlayerVariables(entity);
						});
			}
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
