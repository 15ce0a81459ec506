/*
 * Equips the skill name stored under the entity's shikai_5 persistent-data key into the first free
 * one of five skill slots in the player-variables capability. A button sound plays before any
 * check, so it sounds even when nothing gets equipped. Only entities whose ba_path_type is
 * "Shinigami" and whose shikai_5 value is not "Empty" get past the checks. A skill already in any
 * slot yields an "Already Equiped" message instead of a second copy, and each write goes through
 * ifPresent followed by syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipShikai5Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		// The sound plays only through a Level and only when its m_5776_ check is true; a
		// LevelAccessor that is not a Level plays nothing.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by that new object's field values instead of failing.
		if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami"))
			return;
		// "Empty" marks an unassigned skill, the same marker the SkillsProcedure classes write
		// into unused shikai keys, so such a value is never equipped.
		if (persistentData.m_128461_("shikai_5").equals("Empty"))
			return;
		// The shikai_5 value is compared with all five slots, so equipping the same skill twice
		// only produces the message.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(persistentData.m_128461_("shikai_5"))
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(persistentData.m_128461_("shikai_5"))
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(persistentData.m_128461_("shikai_5"))
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(persistentData.m_128461_("shikai_5"))
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(persistentData.m_128461_("shikai_5"))) {
			// The message goes only to a Player, and only when its level's m_5776_ returns false;
			// other entities get no feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Already Equiped"), false);
		} else {
			// The chain picks the lowest-numbered slot holding "Empty". With slots A, Empty, B,
			// Empty, Empty the skill lands in slot 2. When all five are filled no branch matches
			// and the call ends silently.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
				{
					// Copied into a local so the lambda captures an effectively final value. If
					// the capability is absent, ifPresent skips both the write and the sync,
					// unlike the reads above, which fall back to defaults.
					String splayerskills = persistentData.m_128461_("shikai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_1 = splayerskills;
						// The sync follows each single-slot write, so a successful equip triggers
						// exactly one sync.
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
				{
					String splayerskills = persistentData.m_128461_("shikai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_2 = splayerskills;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
				{
					String splayerskills = persistentData.m_128461_("shikai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_3 = splayerskills;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
				{
					String splayerskills = persistentData.m_128461_("shikai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_4 = splayerskills;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
				{
					// Slot 5 is the last candidate; its branch needs slots 1 to 4 all to be
					// non-"Empty".
					String splayerskills = persistentData.m_128461_("shikai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_5 = splayerskills;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
