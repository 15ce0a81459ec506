/*
 * Returns true when the capability's ba_path_type is exactly "Shinigami" and the entity's
 * persistent data gives "Melee" for key clanType through m_128461_; both comparisons are
 * case-sensitive, and the clan is read only when the path matches.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayShingamiMeleeClanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) && (entity
						.getPersistentData().m_128461_("clanType").equals("Melee"));
	}
}
