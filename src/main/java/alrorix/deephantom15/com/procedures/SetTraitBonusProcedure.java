/*
 * Gives a flat bonus of 10 to the one bonus field that matches the entity's stat_trait: sword,
 * fist or spell. Each trait value is checked in turn with an exact, case-sensitive equals, and any
 * other value changes nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SetTraitBonusProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The three checks are separate ifs, not else-ifs, but stat_trait is a single string, so
        // at most one can match. No other bonus field is reset, so earlier values stay.
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Swordmaster")) {
            {
                // Every matching trait gets the same amount, 10. The write is synced straight
                // after it.
                final double _setval = 10;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_trait_sword = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Ironfist")) {
            {
                final double _setval = 10;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_trait_fist = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_trait.equals("Kidomaster")) {
            {
                final double _setval = 10;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.bonus_trait_spell = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
