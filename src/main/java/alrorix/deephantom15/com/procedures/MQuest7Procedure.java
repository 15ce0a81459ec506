/*
 * Fills in the HUD quest text for a player whose quest_number is 7. It sets a path-dependent
 * title, then writes a soul-type goal in its unmet form and overwrites it as met when any one of
 * the nine soulType_ counters reaches 50. State lives in the entity's PLAYER_VARIABLES_CAPABILITY.
 * Every write goes through ifPresent and calls syncPlayerVariables, and DisplayQuestOnHUDProcedure
 * is called last.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest7Procedure {
	public static void execute(Entity entity) {
		// A null entity returns at once with nothing changed.
		if (entity == null)
			return;
		// When the capability is absent, reads use a fresh PlayerVariables and the ifPresent
		// writes do nothing. For any quest_number other than 7 the call changes nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				{
					String _setval = "§l回Shikai Awakening I";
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
						String _setval = "§l回Awakening I";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_title = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
			{
				// The four lines are first written in their unmet form. If no counter reaches 50,
				// the HUD then shows Not Complete rather than whatever the fields held before.
				String _setval = "◆Collect 50 Single Soul Type : §4✘";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This count is fixed text and no soulType_ value is read into it. It reads 0/50
				// until the goal is met and is then replaced with 50/50.
				String _setval = "✧Soul Type : 0/50";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = "§7§o-defeat colored Hollow";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = "§4►Not Complete";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line4 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// A single counter at 50 or more is enough. soulType_fire at 50 with all others at 0
			// is Complete, while 49 in each of the nine, 441 in total, is not.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= 50
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= 50) {
				{
					String _setval = "◆Collect 50 Single Soul Type : §a✔";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "✧Soul Type : §a50/50";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "§a►Complete";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Runs in both outcomes, after the lines have their final text.
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
