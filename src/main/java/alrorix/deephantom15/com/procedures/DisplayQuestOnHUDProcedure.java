/*
 * Copies the player's quest_title and quest_line1 to quest_line4 into their matching Display
 * fields, which the DisplayQuestLine procedures read. Each of the five blocks reads its source
 * value, then writes it and syncs the player variables, so one call sends five syncs. A null
 * entity or a missing capability leaves everything unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuestOnHUDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// When the capability is absent this read falls back to a new PlayerVariables, but the
			// following ifPresent then skips the write.
			String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_title;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_titleDisplay = _setval;
						// Syncing here rather than once at the end pushes the state after every
						// single field change.
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line1Display = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line2;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line2Display = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line3;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line3Display = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_line4;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_line4Display = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
