/*
 * Refreshes the quest text for quest number 5, split by ba_path_type. The Shinigami and Quincy
 * branches each set their own title, goal text and hint, and both mark the goal done once
 * player_rank reaches 2. Both empty quest_line2 and repeat the rank check in quest_line4 as
 * Complete or Not Complete. Reads fall back to a new PlayerVariables when the capability is
 * missing, and each ifPresent write syncs on its own. The DisplayQuestOnHUDProcedure call sits
 * inside each branch, so a path type matching neither value leaves every field alone and calls
 * nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Other quest numbers return without changing anything.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5)) {
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
				{
					String _setval = "§l回Shinigami Rookie V";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rank 2 or higher counts as done: rank 1 shows the red cross, and rank 2 or any
				// higher rank shows the tick.
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 2)) {
					{
						String _setval = "◆Rank Up to 5th Seat : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Rank Up to 5th Seat : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					String _setval = ("");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Hint text for the Shinigami path; the Quincy branch writes its own wording
					// into the same field.
					String _setval = ("§o-talk to shinigami officer");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 2)) {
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
				// HUD call for the Shinigami branch; the Quincy branch makes its own call at its
				// end.
				DisplayQuestOnHUDProcedure.execute(entity);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
				{
					// The Quincy path gets a title of its own but the same rank-2 rule and line
					// layout as the Shinigami branch.
					String _setval = "§l回Prove your worth I";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same test as the Shinigami branch: rank 2 or more gives the tick, rank 1 the
				// cross.
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 2)) {
					{
						String _setval = "◆Rank Up to Soldat : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Rank Up to Soldat : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					String _setval = ("");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("§o-talk to Quincy officer");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 2)) {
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
				// Reached only for Quincy; with neither path matched, the method ends without
				// touching any field or the HUD.
				DisplayQuestOnHUDProcedure.execute(entity);
			}
		}
	}
}
