/*
 * Maps a player's stored path type and quest number to a short fixed text fragment. The method
 * reads the player-variables capability again for each comparison. It tests for the "Shinigami"
 * path first and then the "Quincy" path, and within the matched path picks a string by quest
 * number 1 to 12. Every return is a string literal, and any unmatched path or number yields an
 * empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayText4Procedure {
	public static String execute(Entity entity) {
		// A null entity returns an empty string here, so it never reaches the capability lookups
		// below.
		if (entity == null)
			return "";
		// Each condition fetches the capability anew; when the entity lacks it, orElse supplies a
		// new PlayerVariables and the comparison reads that object's fields. The path match uses
		// String.equals, so it is exact and case-sensitive: "shinigami" does not enter this
		// branch.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Shinigami")) {
			// Only exact matches on 1 to 12 return text, and on this path the numbers 1, 9 and 10
			// produce an empty string.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "the \"soul burial\"";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "you can use incantation scrolls.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				return "shinigami you can do soul burial as well.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "rank up.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				return "ranks.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "hollow";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "once again to Awaken your weapon.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "(the bond reset when player died)";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "to unlock your Bankai.";
			}
			// Reached when quest_number matched none of 1 to 12, for example 0 or 13. Returning
			// here keeps a Shinigami player out of the Quincy checks below.
			return "";
		}
		// Checked only when the path is not "Shinigami". The numbers 3, 5, 7 and 11 return the
		// same non-empty text as on that path, while the rest differ or are empty.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Quincy")) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "Pressing \"M\", now try to summon your weapon";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "you can use incantation scrolls.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				// Worked case: a Quincy player with quest_number 4 fails the checks for 1 to 3 and
				// receives "will increased over time.", whereas a Shinigami player at 4 gets the
				// soul burial line.
				return "will increased over time.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "rank up.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				return "you worthy of the ranks.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "hollow";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "rituals by drinking the kings blood";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "in hueco mundo.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "(the bond reset when player died)";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "";
			}
			// Quincy numbers outside 1 to 12 end here with an empty string.
			return "";
		}
		// Any other path value, including one that differs only in letter case, falls through both
		// branches to an empty string.
		return "";
	}
}
