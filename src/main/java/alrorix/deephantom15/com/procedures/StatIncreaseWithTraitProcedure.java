/*
 * Applies a fixed set of stat bonuses chosen by the player's stat_trait string. The static execute
 * method reads the player variables capability and compares stat_trait against fifteen literal
 * trait names. In the branch that matches, it first raises the value read through m_22115_ on the
 * LivingEntity's Attributes.f_22276_ instance and copies the result into stat_health. It then adds
 * fixed amounts, some of them zero, to stat_strength, stat_zanjutsu, stat_spirit, stat_defense and
 * stat_agility. Each field write goes through ifPresent and is followed by syncPlayerVariables, so
 * a matched branch syncs six times in a fixed order. Nothing here records that the bonus was
 * applied, so every call adds the amounts again.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Holds no state of its own. All values it changes live in the entity's attribute instance and in
 * the PlayerVariables capability, so running it twice on the same entity stacks the bonuses.
 */
public class StatIncreaseWithTraitProcedure {
	/**
	 * Reads stat_trait once per branch test and runs the block whose literal equals it exactly,
	 * case included. The branches are separate if statements rather than an else-if chain. None of
	 * them assigns stat_trait, and the literals are all distinct, so one call applies at most one
	 * trait's bonuses. A trait string matching none of the fifteen names changes nothing and sends
	 * no sync.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so no stat changes and no sync
		// happen for it.
		if (entity == null)
			return;
		// The capability read falls back to a freshly built PlayerVariables when the capability is
		// absent. In that case the comparison uses the default object's stat_trait, and every
		// later ifPresent write in the branch is skipped. The branch applies health 1, strength 2,
		// zanjutsu 4, spirit 0, defense 1 and agility 1.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Swordmaster")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				// Reads the value back through m_22115_ after the m_22100_ call above, instead of
				// adding 1 to a cached number. stat_health therefore mirrors whatever the
				// attribute instance now reports. For example, a read of 20 before the step passes
				// 21 to m_22100_, and stat_health gets the value read afterwards.
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				// The new value is computed outside the lambda and held in a final local, because
				// the lambda can only capture effectively final variables. If the capability is
				// missing, ifPresent skips the body, so stat_health is left untouched even though
				// the attribute above was already changed.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// stat_health is overwritten with the attribute value rather than incremented.
					// Any earlier difference between the two is lost at this point.
					capability.stat_health = _newval;
					// Sync runs right after each single field write, not once at the end of the
					// branch. The first sync of a branch therefore already carries the new health
					// value but the old values of the other stats.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The read-modify-write uses two separate capability lookups: orElse to read the
				// old value, and ifPresent to write it back. With the capability present,
				// stat_strength 10 becomes 12 here; without it, the sum is computed from the
				// default object and then discarded.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 2);
				// Writes the precomputed strength and syncs. The order of these blocks is the
				// order in which the stats change and in which sync calls see them.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Swordmaster's largest bonus goes to stat_zanjutsu. For example, 5 becomes 9
				// after this block.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adding 0 leaves stat_spirit numerically the same. The block still performs the
				// write and one more syncPlayerVariables call, which is why every branch issues
				// exactly six syncs.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 1 to stat_defense, read from the capability as it stands after the earlier
				// writes in this branch.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Final Swordmaster step, adding 1 to stat_agility. After it, stat_trait is
				// compared against the next literal, but a different name cannot match.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Bladedancer branch: health 1, strength 2, zanjutsu 1, spirit 0, defense 1, agility 4. It
		// follows the same six-step order as the branch above, so its syncs happen in the same
		// sequence.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Bladedancer")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				// As in every branch, the health step is the only one whose value comes from the
				// entity's attribute instance rather than from the capability. That step casts
				// entity to LivingEntity, so a matched trait requires a LivingEntity.
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Bladedancer adds 1 to stat_zanjutsu where Swordmaster adds 4. Its larger share
				// goes to agility below instead.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 4 to stat_agility. For example, 3 becomes 7.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unbreakable branch: health 4, strength 0, zanjutsu 1, spirit 0, defense 4, agility 0.
		// Together with Survivability, it is one of the two traits that pass m_22115_() + 4 to
		// m_22100_.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Unbreakable")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 4);
			{
				// After the +4 step above, a read of 20 before the step means 24 is passed to
				// m_22100_. stat_health takes the value read back here.
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Defense is Unbreakable's other 4-point bonus. For example, 6 becomes 10.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Agility gets no bonus for this trait, yet the block still writes the same value
				// and syncs.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Bloodlust branch: health 1, strength 4, agility 1, and 0 for zanjutsu, spirit and
		// defense. Only the health, strength and agility blocks change a value; the other three
		// just rewrite and sync.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Bloodlust")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The 4-point strength bonus makes 10 into 14.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Defense is unchanged for Bloodlust. This block still counts as one of the
				// branch's six syncs.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Brutalisk branch: health 1, strength 2, agility 4, and 0 for zanjutsu, spirit and
		// defense.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Brutalisk")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Brutalisk puts its largest bonus into agility. For example, 2 becomes 6.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Survivability branch: health 4, strength 1, agility 1, and 0 for zanjutsu, spirit and
		// defense. It passes m_22115_() + 4 to m_22100_, the same health step as Unbreakable.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Survivability")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 4);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The strength increase here is 1, the smallest non-zero bonus used in this
				// method.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Ironfist branch: health 2, strength 2, defense 1, agility 1, and 0 for zanjutsu and
		// spirit. It is one of the two traits whose health step passes m_22115_() + 2.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Ironfist")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 2);
			{
				// With the +2 step, a read of 20 before the step means 22 is passed to m_22100_.
				// The read-back value then lands in stat_health.
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Nimble branch: health 1, strength 2, defense 1, agility 4, and 0 for zanjutsu and
		// spirit. These are the same amounts as Bladedancer except for zanjutsu, where Nimble adds
		// 0.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Nimble")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 4 to stat_agility, so 5 becomes 9.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Onepunch branch: health 1, strength 4, defense 1, agility 1, and 0 for zanjutsu and
		// spirit.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Onepunch")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Onepunch shares the 4-point strength bonus with Bloodlust. It also adds 1 to
				// defense, which Bloodlust does not.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Kidomaster branch: health 1, spirit 4, defense 1, agility 1, and 0 for strength and
		// zanjutsu. Headhunter below uses the identical set of amounts.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Kidomaster")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The first branch here that changes stat_spirit. For example, 0 becomes 4.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Amplification branch: health 2, spirit 2, defense 1, agility 1, and 0 for strength and
		// zanjutsu. Its health step passes m_22115_() + 2, the same as Ironfist.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Amplification")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 2);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 2 to stat_spirit, half of what Kidomaster adds.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Soulspirit branch: health 1, spirit 2, defense 2, agility 4, and 0 for strength and
		// zanjutsu.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Soulspirit")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// One of the three traits that add 2 to stat_defense, together with Crititcally
				// below. For example, 3 becomes 5.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 4 to stat_agility, giving Soulspirit its largest single bonus.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Headhunter branch: health 1, spirit 4, defense 1, agility 1, and 0 for strength and
		// zanjutsu. Each step matches the Kidomaster branch, so the two traits end with the same
		// stats from the same starting values.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Headhunter")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 4 to stat_spirit, the same amount as in the Kidomaster branch.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Quicksilver branch: health 1, spirit 2, defense 1, agility 4, and 0 for strength and
		// zanjutsu.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Quicksilver")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 4 to agility. For example, 1 becomes 5.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 4);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The last comparison uses the literal "Crititcally" exactly as written, so only a
		// stat_trait with that exact spelling enters this branch. It applies health 1, spirit 2,
		// defense 2, agility 1, and 0 for strength and zanjutsu.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stat_trait.equals("Crititcally")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 1);
			{
				final double _newval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_strength = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_zanjutsu + 0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_zanjutsu = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_spirit = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 2 to stat_defense, the same as Soulspirit, while agility below gets only 1.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + 2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_defense = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Last write and sync of the method. Once this block finishes, the player
				// variables hold every bonus for the matched trait and have been synced after each
				// of the six changes.
				final double _newval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility + 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_agility = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
