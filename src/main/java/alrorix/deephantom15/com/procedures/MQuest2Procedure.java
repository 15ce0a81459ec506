/*
 * Builds the title and four quest lines for a player's second quest from progress counters in
 * their stored variables, then calls DisplayQuestOnHUDProcedure. Only quest_number 2 with
 * ba_path_type exactly "Shinigami" or "Quincy" produces output. The Shinigami path measures
 * quest_numberGoal against a target of 10. The Quincy path measures quest_numberGoal and
 * quest_numberGoal2 against 5 each and needs both. The counters are only read here; reads fall
 * back to a default PlayerVariables when the capability is absent, and writes through ifPresent
 * are then skipped.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest2Procedure {
	/**
	 * All text is rebuilt from the counters on every run, so calling this after each counter
	 * change keeps the HUD lines current.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				// Shinigami RookieII
				{
					String _setval = "§l回Shinigami Rookie II";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The threshold is inclusive: 10 or more shows the check, so an overshoot such as
				// 12 still counts as done.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 10) {
					{
						String _setval = "◆Perform Soul Burial : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Perform Soul Burial : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The pattern prints a literal ✧ and then the counter with no fraction digits,
					// and the fixed target is appended after it. Example: counter 7 gives "✧7/10".
					// Counter 12 gives "✧12/10", because nothing caps the shown value.
					String _setval = new DecimalFormat("✧##")
							.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal)
							+ "/10";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "§o-Right click on \"Plus\" mob";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Line 4 shows Complete once the counter reaches 10, as line 1 does.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 10
									? "§a►Complete"
									: "§4►Not Complete";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This is called only after the title and all four lines hold this run's values.
				DisplayQuestOnHUDProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				// The King Soldier II
				{
					String _setval = "§l回The King Soldier II";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both counters must reach 5. Example: quest_numberGoal 6 with quest_numberGoal2 4
				// still gives the cross, because the Hollow count is below 5.
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 5)
						&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal2 >= 5)) {
					{
						String _setval = "◆Hunt Shinigami & Hollows : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Hunt Shinigami & Hollows : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Text before ## in the pattern is printed as a fixed prefix ahead of the
					// digits. Example: quest_numberGoal 3 gives "✧Eliminate Shinigami : 3/5".
					String _setval = new DecimalFormat("✧Eliminate Shinigami : ##")
							.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal)
							+ "/5";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = new DecimalFormat("✧Eliminate Hollow: ##")
							.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal2)
							+ "/5";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// As in the Shinigami branch, this line follows the same check as line 1.
					String _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 5)
							&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal2 >= 5)
											? "§a►Complete"
											: "§4►Not Complete";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This runs after the Quincy title and all four lines are written.
				DisplayQuestOnHUDProcedure.execute(entity);
			}
		}
	}
}
