package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class MQuest4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Other quest numbers change nothing and skip the HUD call.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4)) {
			// A path type other than these two keeps the previously stored title.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
				{
					String _setval = "§l回Shinigami Rookie IV";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
				{
					String _setval = "§l回The King Soldier IV";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The "##" pattern has no fraction digits, so the value is rounded half-even to a
				// whole number, and the text before it is a literal prefix. A stat_level of 7.6
				// gives "◆Reiryoku Level : ✧8/10". Values above the cap are not clamped, so 12
				// shows 12/10.
				String _setval = new DecimalFormat("◆Reiryoku Level : ✧##")
						.format((new Object() {
							// The anonymous object only wraps the capability read so the number
							// can be passed straight into format.
							public double getValue() {
								return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables()).stat_level);
							}
						}.getValue())) + "/" + 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Rounded the same way, so 999.5 already reads 1000/1000, while the check further
				// down, which compares the raw value, still reports Not Complete.
				String _setval = new DecimalFormat("◆Reiatsu : ✧##")
						.format((new Object() {
							public double getValue() {
								return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentReiatsu);
							}
						}.getValue())) + "/" + 1000;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Fixed hint line, rewritten on every run regardless of progress.
				String _setval = ("§7§o-by defeating mobs");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both raw stats must reach their caps, level 10 and reiatsu 1000; either one short
			// leaves Not Complete.
			if ((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 10)
					&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 1000))) {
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
			DisplayQuestOnHUDProcedure.execute(entity);
		}
	}
}
