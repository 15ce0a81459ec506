/*
 * Refreshes the quest text for quest number 3. When the stored quest_number is 3, it picks a title
 * from ba_path_type and writes a green tick or red cross for each of two mastery goals into
 * quest_line1 and quest_line2. It then empties quest_line3, puts the combined result in
 * quest_line4 and calls DisplayQuestOnHUDProcedure. Every read falls back to a fresh
 * PlayerVariables when the capability is absent, but every write goes through ifPresent and is
 * skipped then, so an entity without the capability stores nothing. Each field write calls
 * syncPlayerVariables on its own.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other quest number leaves every field untouched and skips the HUD call, so text set
		// for another quest stays as it was.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3)) {
			// A path type other than Shinigami or Quincy keeps whatever quest_title was stored
			// before, while the lines below are still rewritten.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
				{
					String _setval = "§l回Shinigami Rookie III";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
				{
					String _setval = "§l回The King Soldier III";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The goal counts as met from mastery_kendo 5 upward: 4 shows the red cross, 5 or 9
			// the green tick.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5)) {
				{
					String _setval = "◆Learn a Kendo Skill : §a✔";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					String _setval = "◆Learn a Kendo Skill : §4✘";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same rule for mastery_kido, checked on its own, so one line can show a tick while
			// the other shows a cross.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 5)) {
				{
					String _setval = "◆Learn a Spell : §a✔";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					String _setval = "◆Learn a Spell : §4✘";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				String _setval = ("");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5)
					&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 5))) {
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
			// Called last, once all five fields hold this quest's values.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
