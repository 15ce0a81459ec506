/*
 * Picks one line of quest help text for an entity from two values held in its player-variables
 * capability: the path type string and the quest number. The single static method checks the path
 * first, Shinigami before Quincy, then walks an if-else chain over quest numbers 1 to 12 and
 * returns the matching fixed string. Each returned string breaks off mid-sentence, and
 * DisplayText3Procedure's string for the same path and number carries on from it. Nothing is
 * written back to the entity, and every branch returns a string literal, so the result is never
 * null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayText2Procedure {
	/**
	 * Every condition fetches the capability again and calls orElse with a new PlayerVariables.
	 * Java evaluates that argument before the call, so the object is built on each test even when
	 * the capability is present. When the entity lacks the capability, the comparisons run against
	 * that fresh object's field values.
	 */
	public static String execute(Entity entity) {
		// A null entity yields the empty string before any capability lookup is attempted.
		if (entity == null)
			return "";
		// The path comparison is exact and case-sensitive, so a value such as "shinigami" fails
		// here, then fails the Quincy test, and ends with the empty string.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// Quest numbers are matched one at a time from 1 upward. For example, a Shinigami at
			// quest 2 fails the first test, passes the second and gets the line about lost souls
			// called Plus.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "Basic First. Equip your badge's and try";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "on Lost souls called \"Plus\". go and find ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "skills. for kendo skills you can defeat";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				return "to get stronger. to do this you can fight";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "try to rank up. go to soul society and";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				return "to world of the living and eliminate some";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "first step is to collect soul type, which you";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "to do that player need to meditating. after ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "reach Lieutenant rank first. go talk to ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "a Hollow boss. they spawn randomly in world";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "to do this, go meditate(sneak+H). the bond";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "world. interact with shadow figure to ";
			} else {
				return "";
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
				return "Weapons. there's 2 types, spirit swords and";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				return "opponents, Hollow and Shinigami. go and ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				return "skills. for kendo skills you can defeat";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				return "Reiryoku Level and your Reiatsu. by ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
				return "try to rank up. go to wadenreich and";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				return "to world of the living and eliminate a";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 7) {
				return "first step is to collect soul type, which you";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 8) {
				return "to do that player need to meditating. after ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 9) {
				return "Unlock your vollstandig. do the rank";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 10) {
				return "Elimitnate a Hollow boss. they spawn ";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 11) {
				return "to do this, go meditate(sneak+H). the bond";
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 12) {
				return "challenge and defeat \"subject II\" to ";
			} else {
				return "";
			}
		} else {
			return "";
		}
	}
}
