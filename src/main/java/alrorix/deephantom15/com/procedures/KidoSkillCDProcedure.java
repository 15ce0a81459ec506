/*
 * Sets a spell's resource cost and cooldown from the player's selected combat skill name. The
 * single execute method reads combat_skillName from the player-variables capability and picks one
 * of six skill groups by exact string match. It writes combat_skillCost, then writes combat_cd,
 * choosing a shorter cooldown when stat_trait is Amplification or Soulspirit. Each write happens
 * inside ifPresent and is followed by syncPlayerVariables, so a matched skill causes two syncs. A
 * name outside every group leaves both fields as they were.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds no state of its own; every value is read from and written back to the entity's capability.
 */
public class KidoSkillCDProcedure {
	/**
	 * Reads go through orElse with a fresh PlayerVariables, so an entity without the capability is
	 * tested against those default values. The writes use ifPresent, so for such an entity they
	 * then do nothing.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup.
		if (entity == null)
			return;
		// Group one is Senkaimon or Shadow. Matching uses String.equals, so case and spacing must
		// agree exactly; for example "shadow" matches no group.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Senkaimon")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Shadow")) {
			{
				// Cost 0 for this group. The braces give each _setval its own scope, which lets
				// the name be reused and keeps it effectively final so the lambda can capture it.
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Every group repeats this trait test. Any trait other than Amplification or
			// Soulspirit takes the longer cooldown (5 here), and those two traits take the shorter
			// one (2).
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 5;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// combat_cd is written after combat_skillCost, so both fields hold
								// their new values when this second sync runs.
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 2;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("BlutVene")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("BlutArteri")) {
			{
				// BlutVene or BlutArteri: cost 125, cooldown 35, or 17 with Amplification or
				// Soulspirit.
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 35;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 17;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hainawa")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("ChargedArrow")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Byakurai")) {
			{
				// Hainawa, ChargedArrow or Byakurai: cost 25, cooldown 10, or 5 with the
				// shortening traits.
				double _setval = 25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 10;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 5;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Shakkaho")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hyapporankan")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Klavier")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Okasen")) {
			{
				// Shakkaho, Hyapporankan, Klavier or Okasen: cost 65, cooldown 15, or 7 with the
				// shortening traits.
				double _setval = 65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 15;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hiryu")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Qualkreis")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Kurohitsugi")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("LichtRegen")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Cero")) {
			{
				// Hiryu, Qualkreis, Kurohitsugi, LichtRegen or Cero share BlutVene's cost of 125
				// but take the shorter 20 or 10 cooldown. For example, Cero with trait Soulspirit
				// ends with combat_skillCost 125 and combat_cd 10.
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 20;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 10;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Senju Taiho")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Goryutenmentsu")) {
			{
				// Senju Taiho, spelled with the space, or Goryutenmentsu take the highest values
				// here: cost 225 and cooldown 40, or 25 with the shortening traits.
				double _setval = 225;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")
					&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
				{
					double _setval = 40;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = 25;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
