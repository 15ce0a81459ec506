/*
 * Decides whether the rank quest the player is viewing is complete, returning a green Complete
 * label or a red Not Complete label. The viewed quest is quest_guiNum, from 1 to 6, and each one
 * counts as complete once player_rank reaches one more than its number.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayRankProgressProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each branch reads both values again through the capability, with orElse falling back to
		// a fresh PlayerVariables when it is absent. Worked case: quest_guiNum 3 with player_rank
		// 4 meets the third branch's rank >= 4 and returns Complete, while player_rank 3 fails it;
		// because the quest_guiNum tests are exclusive, no later branch can match, and Not
		// Complete is returned.
		if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 1
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 2) {
			// The && short-circuits, so player_rank is read only when quest_guiNum matches this
			// branch.
			return "§a►Complete";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 2
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 3) {
			return "§a►Complete";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 3
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 4) {
			return "§a►Complete";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 4
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 5) {
			return "§a►Complete";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 5
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 6) {
			return "§a►Complete";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_guiNum;
				return 0;
			}
		}.getValue()) == 6
				&& (new Object() {
					public double getValue() {
						if (entity != null)
							return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).player_rank;
						return 0;
					}
				}.getValue()) >= 7) {
			return "§a►Complete";
		}
		// Reached when quest_guiNum is outside 1 to 6, for example 0 or 7, or when the rank is
		// below the matching quest's threshold; a null entity returns an empty string earlier
		// instead.
		return "§4►Not Complete";
	}
}
