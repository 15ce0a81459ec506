package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest8Procedure {
	public static void execute(Entity entity) {
		// A null entity returns at once with nothing changed.
		if (entity == null)
			return;
		// When the capability is absent, reads use a fresh PlayerVariables and the ifPresent
		// writes do nothing. Any quest_number other than 8 leaves every field untouched.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				{
					String _setval = "§l回Shikai Awakening";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_title = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Only Shinigami and Quincy set a title; any other ba_path_type leaves quest_title
				// unchanged.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					{
						String _setval = "§l回Awakening II";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_title = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			{
				// Two DecimalFormat patterns are joined, and each prints a whole number with no
				// fraction digits. stat_playerBond 40 and player_bondMax 100 give "◆Increase
				// Player Bond : ✧40/100". A fractional value would be rounded to a whole number.
				String _setval = new DecimalFormat("◆Increase Player Bond : ✧##")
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
			}
			// stage2_unlock picks the tick or the cross, and ba_path_type picks the Shikai or
			// Schrift wording.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stage2_unlock) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
					{
						String _setval = "◆Unlock Shikai : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
						{
							String _setval = "◆Unlock Schrift : §a✔";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.quest_line2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			} else {
				// With the stage still locked, the same path choice writes the crossed form. For
				// any other path type, quest_line2 keeps its old text in both branches.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
					{
						String _setval = "◆Unlock Shikai : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
						{
							String _setval = "◆Unlock Schrift : §4✘";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.quest_line2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
			{
				String _setval = "§7§o-by meditating (sneak +H)";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Both conditions are needed. Bond 100 of 100 with stage2_unlock false stays Not
			// Complete, as does bond 99 of 100 with it true. A bond above the maximum also counts
			// as reached.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond >= (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).player_bondMax
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stage2_unlock) {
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
			// Runs in both outcomes, after every line has been written.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
