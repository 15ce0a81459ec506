package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest6Procedure {
	/**
	 * A null entity returns at once with nothing changed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, reads fall back to a fresh PlayerVariables and the
		// ifPresent writes do nothing. For any quest_number other than 6 the call changes nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
			// A ba_path_type other than Shinigami or Quincy leaves quest_title as it was.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				{
					String _setval = "§l回Shinigami I";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_title = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					{
						String _setval = "§l回Prove your worth II";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_title = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			{
				// The text before ## is a literal prefix, and ## prints the count with no fraction
				// digits, so quest_numberGoal 7 gives "◆Eliminate Small Hollow : ✧7/20".
				String _setval = new DecimalFormat("◆Eliminate Small Hollow : ✧##")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal)
						+ "/20";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = new DecimalFormat("◆Eliminate Gillian : ✧##")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal2)
						+ "/1";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = "";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Both targets must be met. quest_numberGoal 20 with quest_numberGoal2 1 gives
			// Complete, while 25 with 0 gives Not Complete.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 20
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal2 >= 1) {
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
			// Runs after the title and all four lines have been written.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
