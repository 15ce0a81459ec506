/*
 * Maps the player's numeric quest_type to a bold quest category label.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuestTypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// quest_type is read again for each comparison and compared as a double by exact equality,
		// so 1, 2 and 3 give Main, Rank and Side; a missing capability reads the default object's
		// value.
		if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_type;
				return 0;
			}
		}.getValue()) == 1) {
			return "§lMain Quest";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_type;
				return 0;
			}
		}.getValue()) == 2) {
			return "§lRank Quest";
		} else if ((new Object() {
			public double getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_type;
				return 0;
			}
		}.getValue()) == 3) {
			return "§lSide Quest";
		}
		// Any other value, such as 0 or 2.5, falls through to the generic bold Quest label.
		return "§lQuest";
	}
}
