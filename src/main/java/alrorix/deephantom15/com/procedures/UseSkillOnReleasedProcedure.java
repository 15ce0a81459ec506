/*
 * Handles the release of a skill input. It resets the entity's charge value and, if the capability
 * allows skill use and the path type is "Shinigami", dispatches by the stored combat_skillName.
 * Kido and hakuda names go straight to their procedures. Kendo and zanpakuto names run only when
 * the held stack has the alrorix:soul_weapons tag. Zanpakuto names come from the shikai_1..5 and
 * bankai_1..5 strings in persistent data, which ZangetsuSKillsProcedure fills. Every run ends by
 * scheduling skill_chargingON to be cleared and synced.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class UseSkillOnReleasedProcedure {
	/**
	 * world and the coordinates are not used here but are passed unchanged to each skill
	 * procedure, and a null entity returns before any state is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The charge value returns to 0 on every release, before the permission check, so it
			// is cleared even when no skill runs; ifPresent makes this a no-op for an entity
			// without the capability.
			double _setval = 0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_charging = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Kept for the zanpakuto group, which compares the selected name with the slot strings
		// stored under the shikai and bankai keys.
		CompoundTag persistentData = entity.getPersistentData();
		 persistentData = entity.getPersistentData();
		// Every read falls back to a fresh PlayerVariables when the capability is absent, so the
		// result then rests on that class's defaults rather than the entity's state.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_useSkill) {
			// Any other path type dispatches nothing; only the reset above and the delayed clear
			// below take effect.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				// The four groups are separate if statements, not else-if, so a name in more than
				// one group runs every matching procedure; for example, if a shikai slot also held
				// "Cero", both the kido and zanpakuto procedures would run. A name in no group is
				// ignored without a message.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Senkaimon")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Hainawa")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Byakurai")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Shakkaho")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Hyapporankan")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Okasen")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Hiryu")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Kurohitsugi")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Senju Taiho")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Goryutenmetsu")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Cero")) {
					// Kido names need no held-item check, unlike the kendo and zanpakuto groups.
					ShinigamiSkillKidoProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
								.equals("StrongSlash")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Stab")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("SpinSlash")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("SlashBarrage")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("FlashCut")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("Ryodan")) {
					// Kendo skills run only if the stack is tagged alrorix:soul_weapons. For
					// a non-living entity, ItemStack.f_41583_ is tested instead.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						SkillKendoProcedure.execute(world, x, y, z, entity);
					} else {
						// Without the tagged item the skill is skipped, and only a Player gets the
						// text, passed with true as the second argument of m_5661_.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have your soul weapons"),
									(true));
					}
				}
				// Hakuda names, like kido names, are dispatched without checking the held item.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
								.equals("IronPalm")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("SandbagBeat")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals("GroundPunch")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Ikkotsu")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Grab")
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Sokotsu")) {
					SkillHakudaProcedure.execute(world, x, y, z, entity);
				}
				// Matching is exact string equality against whatever the ten slot keys hold at
				// release time, so rewriting a slot changes which names reach
				// SkillZanpakutoProcedure; after ZangetsuSKillsProcedure has run, "GetsugaTensho"
				// matches shikai_1.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
								.equals(persistentData.m_128461_("shikai_1"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("shikai_2"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("shikai_3"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("shikai_4"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("shikai_5"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("bankai_1"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("bankai_2"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("bankai_3"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("bankai_4"))
						|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
										.equals(persistentData.m_128461_("bankai_5"))) {
					// The soul_weapons test is repeated here because this group is checked
					// independently of the kendo group.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						SkillZanpakutoProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have your soul weapons"),
									(true));
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Can't use skill right now"), (true));
		}
		// The flag is cleared only after the delay of 5 given to queueServerWork, so it keeps its
		// current value for that window; the task runs whether or not a skill was dispatched, and
		// it holds the entity it updates.
		AlrorixMod.queueServerWork(5, () -> {
			boolean _setval = (false);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_chargingON = _setval;
				capability.syncPlayerVariables(entity);
			});
		});
	}
}
