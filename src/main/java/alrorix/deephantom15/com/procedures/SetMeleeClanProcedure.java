/*
 * Picks a random clan name for a player whose ba_path_type is Shinigami or Quincy and stores it in
 * player_clan on the player variables capability. Both paths use the same five-tier cascade with
 * the same thresholds and differ only in the names. The names in each tier share a leading §
 * formatting code, so the colour marks the tier. Any other path type leaves the clan unchanged,
 * and each write is followed by syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetMeleeClanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// The path is read through orElse with a fresh PlayerVariables, so a missing capability
		// does not throw here; the later writes use ifPresent and are skipped in that case.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.ba_path_type.equals("Shinigami")) {
			// No roll and no write happen when world.m_5776_() returns true.
			if (!world.m_5776_()) {
				// Each else-if draws a new Math.random() value, so the thresholds are conditional,
				// not cumulative: this tier wins 10%, the next 0.9×0.125 = 11.25%, the third
				// 0.9×0.875×0.15 ≈ 11.81%, the fourth 0.9×0.875×0.85×0.25 ≈ 16.73%, and the final
				// else takes the remaining ≈ 50.20%.
				if (Math.random() <= 0.1) {
					// The roll from Mth.m_216271_ with bounds 0 and 2 is matched against 0, 1 and
					// 2; it is stored in a double but compared only against whole numbers.
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					if (rand == 0) {
						String clanName = "§4Yamamoto";
						// Because of ifPresent, a player without the capability gets no clan;
						// syncPlayerVariables runs inside the same lambda right after the field is
						// set, so it runs only when a value was written.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§4Zaraki";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 2) {
						String clanName = "§4Kurosaki";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() <= 0.125) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand == 0) {
						String clanName = "§6Shioin";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§6Kyoraku";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() <= 0.15) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand == 0) {
						String clanName = "§5Feng";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§5Shiba";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() <= 0.25) {
					// This tier has one name, so no inner roll is made.
					String clanName = "§9Abarai";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_clan = clanName;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// Fallback tier, reached in about half of all calls (≈50.20%), split between
					// two names by one more roll.
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand == 0) {
						String clanName = "§aOmaeda";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§aKira";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.ba_path_type.equals("Quincy")) {
			// The Quincy path mirrors the Shinigami one, with the same guard, thresholds and odds
			// per tier but its own names; §4Kurosaki is the one name both paths can give.
			if (!world.m_5776_()) {
				if (Math.random() <= 0.1) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					if (rand == 0) {
						String clanName = "§4Ishida";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§4Haschwalth";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 2) {
						String clanName = "§4Kurosaki";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() <= 0.125) {
					// Unlike the Shinigami path, this tier has a single name, so every win here
					// (11.25% overall) gives Valkyrie.
					String clanName = "§6Valkyrie";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_clan = clanName;
						capability.syncPlayerVariables(entity);
					});
				} else if (Math.random() <= 0.15) {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand == 0) {
						String clanName = "§5James";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§5Black";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() <= 0.25) {
					String clanName = "§9McAllon";
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_clan = clanName;
						capability.syncPlayerVariables(entity);
					});
				} else {
					rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand == 0) {
						String clanName = "§aDomino";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					} else if (rand == 1) {
						String clanName = "§aDu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = clanName;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
