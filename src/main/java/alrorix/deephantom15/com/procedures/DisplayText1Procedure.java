/*
 * Picks a line of quest description text from the player's path type and quest number.
 * ba_path_type selects the Shinigami or the Quincy table, and quest_number, from 1 to 12, selects
 * the sentence within it. Anything outside those cases yields an empty string. Numbers 3, 5, 7 and
 * 8 carry identical text in both tables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayText1Procedure {
	public static String execute(Entity entity) {
		// A null entity gets an empty string before any capability lookup.
		if (entity == null)
			return "";
		// The path check reads the capability directly, falling back to a fresh PlayerVariables
		// when it is absent, and compares case-sensitively, so "shinigami" in lower case would
		// match neither branch.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami"))) {
			// Each else-if reads quest_number again through a new anonymous object and compares
			// the double exactly against one integer, so a late match costs many lookups;
			// quest_number 12, for example, is read twelve times before it matches.
			if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 1) {
				// Worked case: a Shinigami with quest_number 1 returns this sentence at the first
				// test, after a single quest_number read.
				return "As Shinigami Rookie, you need to learn the ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 2) {
				return "Next task is to do a konsho or \"soul burial\"";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 3) {
				return "Try learn a skills, learn kendo and spell";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 4) {
				return "Increasing your reiryoku level are the way ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 5) {
				return "Now that you learned the basic. you can ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 6) {
				// Entry 6 differs between the two tables only in the rank it names: shinigami
				// here, Soldat in the Quincy table.
				return "As new shinigami, your task is to go back";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 7) {
				return "You can now learn how to awaken your weapon's.";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 8) {
				return "Next step is to increase player bond ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 9) {
				return "To be able to unlock bankai player need to";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 10) {
				return "Your first task as Lieutenant is Elimitnate";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 11) {
				return "Next,Increasing bond with your zanpakuto.";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 12) {
				// A Shinigami whose quest_number is 0, 13 or fractional, such as 2.5, leaves this
				// chain without returning and falls to the empty string at the end.
				return "Meditate once again and go to your inner ";
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy"))) {
			// The Quincy table uses the same numbers 1 to 12 as the Shinigami table, with its own
			// wording for entries 1, 2, 4, 6 and 9 to 12.
			if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 1) {
				// Worked case: a Quincy with quest_number 1 fails the Shinigami test, passes this
				// path test and returns here after one quest_number read.
				return "As quincy you will need to use your spirit";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 2) {
				return "As quincy you will need to learn about your";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 3) {
				// Identical to the Shinigami entry for quest_number 3, but each is a separate
				// literal, so editing one leaves the other unchanged.
				return "Try learn a skills, learn kendo and spell";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 4) {
				return "To get stronger you can increase your ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 5) {
				return "Now that you learned the basic. you can ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 6) {
				return "As new Soldat, your task is to go back";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 7) {
				return "You can now learn how to awaken your weapon's.";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 8) {
				return "Next step is to increase player bond ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 9) {
				return "Reach Schutzstaffel ranks before you can";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 10) {
				return "Your first task as Schutzstaffel is ";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 11) {
				return "Next,Increase player bond with the reishi.";
			} else if ((new Object() {
				public double getValue() {
					if (entity != null)
						return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).quest_number;
					return 0;
				}
			}.getValue()) == 12) {
				// Last Quincy case; any higher or unmatched number drops through to the shared
				// empty-string return.
				return "Meditate once again and go to \"The Palace\" ";
			}
		}
		// Reached for any path other than Shinigami or Quincy, or for any quest number that
		// matched no case in the selected table.
		return "";
	}
}
