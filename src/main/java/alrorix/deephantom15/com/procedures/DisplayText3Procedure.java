/*
 * Returns the line that follows DisplayText2Procedure's text, chosen from the same two capability
 * values: path type string and quest number. It tests the path first, Shinigami then Quincy, and
 * within each path runs an if-else chain over quest numbers 1 to 12, returning a fixed string. The
 * string for a given path and number continues DisplayText2Procedure's fragment for the same pair;
 * for example, Shinigami quest 1 pairs "Equip your badge's and try" with "to summon your soul
 * weapon's by press "Z"". Every branch returns a string literal, so the result is never null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayText3Procedure {
	/**
	 * Each test looks the capability up again and passes a new PlayerVariables to orElse, which is
	 * built on every call because Java evaluates arguments first. That object is only used when
	 * the entity lacks the capability.
	 */
	public static String execute(Entity entity) {
		// A null entity short-circuits to the empty string, so no capability lookup is made on
		// null.
		if (entity == null)
			return "";
		// Path names must match exactly, including case. Shinigami is tested first, so the Quincy
		// branch runs only when the path is not "Shinigami".
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// Example: a Shinigami with quest number 9 fails tests 1 to 8 and returns "shinigami
			// officer.", which completes the "go talk to " fragment that DisplayText2Procedure
			// gives for the same number.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "to summon your soul weapon's by press \"Z\" ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "a Plus and Right click on them to perform";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "mobs to increase it mastery. for spell";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				return "Mobs and increase your reiryoku exp. or as ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "talk to Shinigami Officer to learn how to ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				return "hollow's proving that you worthy of the ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "can get from killing single type colored ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "reaching the require bond you can meditate ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "shinigami officer.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "of the living or on hueco mundo.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "will increases each time you meditate.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "summon your zanpakuto spirit. defeat it";
			} else {
				return "";
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "Spirit bow. you can switch the type by ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "Hunt them down";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "mobs to increase it mastery. for spell";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				return "Defeating mobs your reiryoku and Reiatsu";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "talk to Quincy Officer to learn how to ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				// Quest 6 names the Gillian hollow here, following the "eliminate a" fragment from
				// DisplayText2Procedure. The Shinigami path instead continues "eliminate some"
				// with plain hollows.
				return "Menos type hollow \"Gillian\" proving that";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "can get from killing single type colored ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "reaching the require bond do the engravig";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "Quest to increase your ranks.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "randomly in world of the living or ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "will increases each time you meditate.";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "prove you worth the power of vollstandig";
			} else {
				return "";
			}
		} else {
			return "";
		}
	}
}
