/*
 * Reads the current combat_skillName from the player-variables capability and writes a matching
 * skill cost and cooldown back to it, syncing after each write. Skills fall into three tiers:
 * StrongSlash, Stab and SpinSlash cost 25; FlashCut and SlashBarrage cost 65; Ryodan costs 125. In
 * every tier the Bladedancer stat_trait gets half the usual cooldown. Any other skill name leaves
 * both values unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KendoSkillCDProcedure {
	/**
	 * A null entity returns early. When the capability is missing, reads fall back to a new
	 * PlayerVariables and the ifPresent writes do nothing, so nothing changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These checks are negated, so this branch means the skill is none of the three lightest
		// ones. Those three are handled by the else at the bottom.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StrongSlash")
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Stab")
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SpinSlash")) {
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlashCut")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SlashBarrage")) {
				// Ryodan is the only name handled after the first two checks. Any unlisted name
				// falls through without writing a cost or cooldown.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Ryodan")) {
					{
						double _setval1 = 125;
						// The cost is written and synced before the trait is read, so one call
						// syncs twice: once for the cost and once for the cooldown.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillCost = _setval1;
							capability.syncPlayerVariables(entity);
						});
					}
					// For example, a Bladedancer using Ryodan gets a cooldown of 10 instead of 20.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Bladedancer")) {
						{
							double _setval2 = 10;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.combat_cd = _setval2;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval2 = 20;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.combat_cd = _setval2;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				{
					// FlashCut or SlashBarrage costs 65, with a cooldown of 7 for Bladedancer and
					// 14 otherwise.
					double _setval1 = 65;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillCost = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Bladedancer")) {
					{
						double _setval2 = 7;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_cd = _setval2;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval2 = 14;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_cd = _setval2;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			{
				// StrongSlash, Stab or SpinSlash costs 25, with a cooldown of 5 for Bladedancer
				// and 10 otherwise. The trait match is exact and case-sensitive.
				double _setval1 = 25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Bladedancer")) {
				{
					double _setval2 = 5;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_cd = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval2 = 10;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_cd = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
