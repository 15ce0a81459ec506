/*
 * Copies the player's stored quest title and four quest lines into their matching display fields
 * on the player-variables capability, so the displayed quest text follows whatever source text is
 * stored. Each pair of steps reads one source field, then writes it to its display twin and syncs.
 * That gives five syncs per call, in the fixed order title, line1, line2, line3, line4.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuestOnHudSourceProcedure {
	public static void execute(Entity sourceentity) {
		// A null source entity means there is nothing to copy, so the call ends without touching
		// any capability.
		if (sourceentity == null)
			return;
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the read yields
		// that default object's field instead of failing.
		String _setval = (new Object() {
			public String getValue() {
				if (sourceentity != null)
					return sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_title;
				return "";
			}
		}.getValue());
		// ifPresent skips both the write and the sync when the entity has no capability, so the
		// default value read above is then discarded.
		sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_titleDisplay = _setval;
			capability.syncPlayerVariables(sourceentity);
		});
		String _setval1 = (new Object() {
			public String getValue() {
				if (sourceentity != null)
					return sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_line1;
				return "";
			}
		}.getValue());
		sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line1Display = _setval1;
			capability.syncPlayerVariables(sourceentity);
		});
		String _setval2 = (new Object() {
			public String getValue() {
				if (sourceentity != null)
					return sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_line2;
				return "";
			}
		}.getValue());
		sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line2Display = _setval2;
			capability.syncPlayerVariables(sourceentity);
		});
		String _setval3 = (new Object() {
			public String getValue() {
				if (sourceentity != null)
					return sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_line3;
				return "";
			}
		}.getValue());
		sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line3Display = _setval3;
			capability.syncPlayerVariables(sourceentity);
		});
		String _setval4 = (new Object() {
			public String getValue() {
				if (sourceentity != null)
					return sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_line4;
				return "";
			}
		}.getValue());
		sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line4Display = _setval4;
			capability.syncPlayerVariables(sourceentity);
		});
	}
}
