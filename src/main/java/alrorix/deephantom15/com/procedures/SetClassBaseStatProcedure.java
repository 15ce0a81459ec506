/*
 * Assigns a starting stat spread to an entity according to the class name stored in its
 * player-variables capability, then reports the stored stats to the player in chat. execute tests
 * stat_class against five fixed names. The matching branch sets the base of the f_22276_ attribute
 * and copies the value read back into stat_health. It then writes fixed numbers into strength,
 * zanjutsu, spirit, defense and agility, syncing after each write. The chat report is handed to
 * AlrorixMod.queueServerWork rather than sent inline, and it reads the capability again when it
 * runs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state; every call works only through the entity's capability and attributes.
 */
public class SetClassBaseStatProcedure {
	/**
	 * world is taken but never read here; the result depends only on entity and what its
	 * capability holds.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before any capability lookup, so neither stats nor chat lines are
		// produced.
		if (entity == null)
			return;
		// Each class test rereads the capability, falling back to a new PlayerVariables when it is
		// absent. The match uses String.equals, so it is exact and case-sensitive. The tests are
		// separate ifs rather than else-ifs, but none of the branches writes stat_class, so at
		// most one matches. An unmatched name changes nothing, and the stored values are still
		// printed below.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Swordsman")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
			// stat_health takes whatever m_22115_ returns after the base was set to 20, not the
			// literal itself. If a class matches, entity must be a LivingEntity or this cast
			// throws.
			double _maxHealth = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			// Each ifPresent does nothing when the capability is missing. Every field write is
			// followed by its own syncPlayerVariables call, so a matched branch syncs six times.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_health = _maxHealth;
						capability.syncPlayerVariables(entity);
					});
			{
				// Each value sits in its own brace block so the name _setval can be reused. The
				// lambda may capture it because it is effectively final. Swordsman ends with
				// strength 5, zanjutsu 10, spirit 0, defense 5 and agility 2.
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_strength = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_zanjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_spirit = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_defense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 2;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_agility = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Berserker uses the same health base of 20, then trades zanjutsu for strength.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Berserker")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
			// As in the Swordsman branch, the read-back value rather than the constant 20 goes
			// into stat_health.
			double _maxHealth = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_health = _maxHealth;
						capability.syncPlayerVariables(entity);
					});
			{
				// Berserker ends with strength 15, zanjutsu 0, spirit 0, defense 5 and agility 1.
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_strength = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_zanjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_spirit = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_defense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_agility = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Brawler is the only class whose base is 25 rather than 20.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Brawler")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(25);
			// For Brawler, stat_health receives the value returned after the base of 25 is set.
			double _maxHealth = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_health = _maxHealth;
						capability.syncPlayerVariables(entity);
					});
			{
				// Brawler ends with strength 10, zanjutsu 0, spirit 0, defense 5 and agility 1.
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_strength = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_zanjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_spirit = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_defense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_agility = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// SpellMaster puts all of its weight into spirit and leaves strength and zanjutsu at 0.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("SpellMaster")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
			double _maxHealth = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_health = _maxHealth;
						capability.syncPlayerVariables(entity);
					});
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_strength = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_zanjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// SpellMaster ends with spirit 15, defense 5 and agility 1.
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_spirit = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_defense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_agility = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Hunter matches SpellMaster except that defense is 2 instead of 5.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_class.equals("Hunter")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
			double _maxHealth = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_health = _maxHealth;
						capability.syncPlayerVariables(entity);
					});
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_strength = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_zanjutsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_spirit = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This lower defense value is the only difference between the Hunter and
				// SpellMaster spreads.
				double _setval = 2;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_defense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_agility = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		{
			// _tempInt is passed to AlrorixMod.queueServerWork together with the report lambda.
			// The lambda runs whenever that call schedules it, not at this point in execute.
			final int _tempInt = 1;
			// The lambda reads the capability again for each line, so it prints the values stored
			// when it runs. Those may differ from what the branch above just wrote.
			AlrorixMod.queueServerWork(_tempInt, () -> {
				// Every line repeats the Player check and the m_5776_ check on the player's level,
				// so a non-player entity gets no output at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------------"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lBase Stats :"), false);
				// With the "##" pattern, DecimalFormat prints no fraction digits. A stored
				// stat_health of 20.0 appears as the text before the colon followed by "20", and a
				// fractional value is rounded.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Vitality : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health)), false);
				// Strength, zanjutsu, spirit, defense and agility use the same pattern. For
				// example, Berserker strength 15.0 prints as 15.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Strength : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_strength)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Zanjutsu : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_zanjutsu)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Spirit : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Defense : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_defense)), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A7a\u2727Agility : ##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_agility)), false);
				// The closing separator repeats the opening one, so the eight lines appear as one
				// framed block in the player's chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------------"), false);
			});
		}
	}
}
