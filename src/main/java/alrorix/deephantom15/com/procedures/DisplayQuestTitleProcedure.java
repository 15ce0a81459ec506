/*
 * Returns the player's quest title display text prefixed with the bold formatting code, or an
 * empty string for a null entity; without the capability, the default object's field is shown.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuestTitleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "§l" + (new Object() {
			public String getValue() {
				if (entity != null)
					return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).quest_titleDisplay;
				return "";
			}
		}.getValue());
	}
}
