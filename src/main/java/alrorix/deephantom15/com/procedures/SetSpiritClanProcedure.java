/*
 * Randomly assigns a coloured clan name to an entity according to its ba_path_type, for the
 * "Shinigami" and "Quincy" paths only. The choice runs down a chain of independent Math.random()
 * draws. The rarest tier is tested first, and the most common name is the fallback. Some tiers
 * split between two names with a second draw from Mth.m_216271_. The chosen name is written into
 * player_clan through the capability and synced. SetRareClanStatProcedure later matches these
 * exact coloured strings.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.ChatFormatting;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetSpiritClanProcedure {

    /**
     * Only runs when the world's m_5776_ returns false, so calls where it is true change nothing.
     * Any path type other than the two exact, case-sensitive strings also leaves player_clan
     * untouched.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Holds the two-way pick from Mth.m_216271_. It is only read right after it is assigned,
        // so the initial 0 never selects a name.
        double random = 0;
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
            if (!world.m_5776_()) {
                // Each else-if makes a new Math.random() call, so the thresholds are not
                // cumulative. Worked probabilities: the first tier is 0.1, and the second is 0.9 ×
                // 0.125 = 0.1125. The third is 0.7875 × 0.15 = 0.118125, and the fourth is
                // 0.669375 × 0.25 ≈ 0.1673. The fallback gets the remaining ≈ 0.502.
                if (Math.random() <= 0.1) {
                    // Only results 0 and 1 are handled. Any other return value would skip both
                    // branches and leave the clan unchanged.
                    random = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
                    if (random == 0) {
                        {
                            // Each clan string starts with a ChatFormatting code, and later string
                            // comparisons include that code. Both top-tier names use DARK_RED.
                            final String _setval = "" + ChatFormatting.DARK_RED + "Hyosube";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    } else if (random == 1) {
                        {
                            final String _setval = "" + ChatFormatting.DARK_RED + "Aizen";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                } else if (Math.random() <= 0.125) {
                    {
                        // This second tier, about 11.25% overall, has a single name here. The
                        // Quincy path splits its second tier in two.
                        final String _setval = "" + ChatFormatting.GOLD + "Kuchiki";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (Math.random() <= 0.15) {
                    {
                        final String _setval = "" + ChatFormatting.DARK_PURPLE + "Urahara";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (Math.random() <= 0.25) {
                    {
                        // The blue Ukitake value matches one of the names that
                        // SetRareClanStatProcedure checks before assigning its stats.
                        final String _setval = "" + ChatFormatting.BLUE + "Ukitake";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    {
                        // This fallback is reached when all four draws fail, about 50.2% of the
                        // time.
                        final String _setval = "" + ChatFormatting.GREEN + "Ise";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
            // The Quincy path uses the same threshold chain and the same probabilities as the
            // Shinigami path, with its own names.
            if (!world.m_5776_()) {
                if (Math.random() <= 0.1) {
                    random = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
                    if (random == 0) {
                        {
                            final String _setval = "" + ChatFormatting.DARK_RED + "Yhwach";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    } else if (random == 1) {
                        {
                            final String _setval = "" + ChatFormatting.DARK_RED + "Thoumeaux";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                } else if (Math.random() <= 0.125) {
                    // A second two-way draw, so Le vaar and Barro each get half of this tier's ≈
                    // 11.25%.
                    random = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
                    if (random == 0) {
                        {
                            final String _setval = "" + ChatFormatting.GOLD + "Le vaar";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    } else if (random == 1) {
                        {
                            final String _setval = "" + ChatFormatting.GOLD + "Barro";
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.player_clan = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                } else if (Math.random() <= 0.15) {
                    {
                        final String _setval = "" + ChatFormatting.DARK_PURPLE + "Nodt";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (Math.random() <= 0.25) {
                    {
                        // Opie is written with the BLUE prefix that SetRareClanStatProcedure
                        // compares against.
                        final String _setval = "" + ChatFormatting.BLUE + "Opie";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    {
                        // The fallback name for Quincy, with the same ≈ 50.2% chance as Ise.
                        final String _setval = "" + ChatFormatting.GREEN + "Gwelle";
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.player_clan = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        }
    }
}
