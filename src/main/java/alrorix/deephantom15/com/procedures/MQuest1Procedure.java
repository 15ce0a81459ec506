package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class MQuest1Procedure {
	/**
	 * Every run recomputes all text from current state and overwrites the same fields, so calling
	 * it again after progress changes refreshes the lines.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Quests other than number 1 are ignored here.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
			// The path comparison is exact and case sensitive, so for example "shinigami" matches
			// neither branch.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				// Shinigami RookieI
				{
					String _setval = "§l回Shinigami Rookie I";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The badge counts only when m_41720_ on trigger_item returns the very object
				// registered as SHINIGAMI_BADGE_0, compared with ==; any other item shows the red
				// cross.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.SHINIGAMI_BADGE_0
								.get()) {
					{
						String _setval = "◆Equip Shinigami Badge : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Equip Shinigami Badge : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The condition is negated, so the false case comes first here; first_weapon true
				// gives the green check.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).first_weapon) {
					{
						String _setval = "◆Equip Zanpakuto : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Equip Zanpakuto : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					String _setval = "§o§7-Press \"Z\" to Equip weapon's";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.SHINIGAMI_BADGE_0
								.get())
						&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).first_weapon == true)) {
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
				// This is called only after the title and all four lines are stored, so it sees
				// this run's values.
				DisplayQuestOnHUDProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				// The King SoldierI
				{
					String _setval = "§l回The King Soldier I";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The switch flag comes from the entity's persistent data through m_128471_ under
				// the key "ba_switch", not from the capability.
				if (entity.getPersistentData().m_128471_("ba_switch") == true) {
					{
						String _setval = "◆Switch Weapon [M] : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Switch Weapon [M] : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This uses the same reference check as the Shinigami badge, against the item
				// registered as QUINCY_CROSS_1.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_1
								.get()) {
					{
						String _setval = "◆Equip Quincy Cross : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Equip Quincy Cross : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Spirit Weapon reads the same first_weapon flag that the Shinigami branch shows
				// as Zanpakuto.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).first_weapon) {
					{
						String _setval = "◆Equip Spirit Weapon : §4✘";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "◆Equip Spirit Weapon : §a✔";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// All three checks must pass. Because && short-circuits, the persistent-data flag
				// is read only when the cross and weapon checks already hold. Example: cross and
				// weapon done but switch not used gives Not Complete.
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_1
								.get())
						&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).first_weapon == true)
						&& (entity.getPersistentData().m_128471_("ba_switch") == true)) {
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
				// This is called after all five Quincy fields are written.
				DisplayQuestOnHUDProcedure.execute(entity);
			}
		}
	}
}
