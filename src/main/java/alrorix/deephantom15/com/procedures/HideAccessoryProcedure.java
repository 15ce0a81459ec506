/*
 * Decides whether to hide a player's accessory by setting the acc_hide flag in its
 * player-variables capability and syncing it. While stage_fusion_unlock is false, the flag is set
 * only when soul_weapon is one of four named weapons. Once it is true, the flag is always set. The
 * flag is only ever set to true here and is never cleared.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class HideAccessoryProcedure {
	/**
	 * A null entity returns early. Each read uses orElse with a fresh PlayerVariables, so an
	 * entity without the capability is judged by default values, and every ifPresent write below
	 * is skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stage_fusion_unlock) {
			// These are exact, case-sensitive matches, so "zangetsu" would not hide the accessory.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")
					|| (entity.getCapability
							(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
				{
					final boolean _setval = true;
					// The write and sync run only when the capability is present. The sync comes
					// after the write so that the synced state includes the new flag.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.acc_hide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stage_fusion_unlock) {
				{
					final boolean _setval = true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.acc_hide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage_visored_unlock
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery >= 3) {
					{
						final boolean _setval = true;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.acc_hide = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
