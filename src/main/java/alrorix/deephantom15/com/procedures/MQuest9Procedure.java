/*
 * Builds the title and four quest lines for quest 9 from the player's stored variables, then has
 * DisplayQuestOnHUDProcedure show them. Nothing happens unless quest_number is exactly 9. Two
 * inputs decide the text: ba_path_type picks the "Shinigami" or "Quincy" wording, and player_rank
 * picks the finished or unfinished variant of line1 and line4. Each value is written into the
 * player capability and synced on its own, and the HUD call comes only after every field has been
 * stored.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest9Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String title = "";
		String line1 = "";
		String line2 = "";
		String line3 = "";
		String line4 = "";
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the reads
		// fall back to its defaults while the ifPresent writes below store nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
			// Only "Shinigami" and "Quincy" set a title and line1; any other path type leaves
			// quest_title and quest_line1 holding whatever they had before.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				title = "\u00A7l\u56DEBankai Awakening I";
				{
					// title is assigned more than once, so the lambda needs this effectively final
					// copy; the same pattern repeats for each line below.
					String _setval = title;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_title = _setval;
								// Every field gets its own syncPlayerVariables call, so a matching
								// path sends five syncs per run and any other path sends two
								// (line2 and line4).
								capability.syncPlayerVariables(entity);
							});
				}
				// Rank 5 is the threshold for line1's finished variant, and the same >= 5 test
				// decides line4 further down, so the two lines always agree.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 5) {
					line1 = "\u25C6Rank Up to Lieutenant : \u00A7a\u2714";
					{
						String _setval = line1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					line1 = "\u25C6Rank Up to Lieutenant : \u00A74\u2718";
					{
						String _setval = line1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				title = "\u00A7l\u56DEKings Guard I";
				{
					String _setval = title;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_title = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 5) {
					line1 = "\u25C6Rank Up to Schutzstaffel : \u00A7a\u2714";
					{
						String _setval = line1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					line1 = "\u25C6Rank Up to Schutzstaffel : \u00A74\u2718";
					{
						String _setval = line1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			// line2 is cleared on every run, whatever the path type.
			line2 = "";
			{
				String _setval = line2;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same path test as above, so an unknown path type also leaves quest_line3 unchanged.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				line3 = "\u00A7o-talk to shinigami officer";
				{
					String _setval = line3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				line3 = "\u00A7o-talk to quincy officer";
				{
					String _setval = line3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Example: rank 4 stores the unfinished line4 variant; rank 5 or higher stores the
			// finished one.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 5) {
				line4 = "\u00A7a\u25BAComplete";
				{
					String _setval = line4;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				line4 = "\u00A74\u25BANot Complete";
				{
					String _setval = line4;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Runs last so the HUD reads the values stored above.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
