package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest12Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The guard on quest number 12 leaves other quests' lines untouched.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				String _setval = "\u00a7l\u56deBankai Awakening IV";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
				String _setval1 = "\u25c6Go to Inner World ";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line1 = _setval1;
							capability.syncPlayerVariables(entity);
						});
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage3_unlock == true) {
					String _setval2 = "\u25c6Unlock Bankai : \u00a7a\u2714";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval2;
								capability.syncPlayerVariables(entity);
							});
				} else {
					String _setval2 = "\u25c6Unlock Bankai : \u00a74\u2718";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval2;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				String _setval = "\u00a7l\u56deThe King Guard IV";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
				String _setval1 = "\u25c6Go to \"The Place\"";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line1 = _setval1;
							capability.syncPlayerVariables(entity);
						});
				// The Quincy branch uses the same stage3_unlock flag as the Shinigami branch; only
				// the wording of the unlock line differs.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage3_unlock == true) {
					String _setval2 = "\u25c6Unlock Vollstandig : \u00a7a\u2714";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval2;
								capability.syncPlayerVariables(entity);
							});
				} else {
					String _setval2 = "\u25c6Unlock Vollstandig : \u00a74\u2718";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval2;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			String _setval = "\u00a77\u00a7o-by meditating (sneak +H)";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
			// stage3_unlock is the only completion test for this quest. True gives Complete, and
			// false gives Not Complete.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stage3_unlock == true) {
				String _setval1 = "\u00a7a\u25baComplete";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line4 = _setval1;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String _setval1 = "\u00a74\u25baNot Complete";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line4 = _setval1;
							capability.syncPlayerVariables(entity);
						});
			}
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
