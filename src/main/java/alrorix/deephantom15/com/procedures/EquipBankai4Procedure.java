/*
 * Equips the string stored under "bankai_4" in an entity's persistent data into the first of five
 * skill slots in the player-variables capability that holds "Empty". A button sound plays first
 * when world is a Level that passes the m_5776_ test. The equip runs only when ba_path_type is
 * "Shinigami" and the stored value is not "Empty". If the value already sits in any slot, nothing
 * is changed and an "Already Equiped" chat message is sent instead. Each slot write is followed at
 * once by a syncPlayerVariables call on the same entity.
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

/**
 * Holds no state: all work is in the static execute method, which reads only the entity's
 * persistent data and its capability.
 */
public class EquipBankai4Procedure {
	/**
	 * The x, y and z arguments and world are used only for the sound, so the slot logic depends on
	 * entity alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no data or capability to read, so the call ends before any sound or
		// slot change.
		if (entity == null)
			return;
		// The persistent data is only read, never written; the "bankai_4" entry is looked up again
		// at each comparison and at each write.
		CompoundTag _persistDat_bankai4equip = entity.getPersistentData();
		_persistDat_bankai4equip = entity.getPersistentData();
		// The sound needs m_5776_ to be true on world, while the chat message below needs the same
		// test to be false on the player's level.
		if (world instanceof Level _level && _level.m_5776_()) {
			// The sound plays at the given coordinates, not at the entity's own position, under
			// the NEUTRAL source with volume 1 and pitch 1.
			_level.m_7785_(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL,
					1, 1, false);
		}
		// Each read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// is judged by default field values, while the ifPresent writes below then do nothing.
		// "Empty" marks both an unset bankai and a free slot, so refusing it here keeps the free
		// marker out of the slots.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& !_persistDat_bankai4equip.m_128461_("bankai_4").equals("Empty")) {
			// Duplicate guard: all five slots must differ from the stored value. If even one
			// matches, control goes to the else branch and no slot is touched.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(_persistDat_bankai4equip.m_128461_("bankai_4"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(_persistDat_bankai4equip.m_128461_("bankai_4"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(_persistDat_bankai4equip.m_128461_("bankai_4"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(_persistDat_bankai4equip.m_128461_("bankai_4"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(_persistDat_bankai4equip.m_128461_("bankai_4"))) {
				// Put the bankai into the first empty skill slot
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					// The lambda cannot capture _persistDat_bankai4equip, because that variable is
					// assigned twice and so is not effectively final; the string is first copied
					// into this local.
					String _setval = _persistDat_bankai4equip.m_128461_("bankai_4");
					// syncPlayerVariables runs inside the same lambda after the field is set, so
					// it sees the updated slot.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					// Reaching this branch already means slot 1 is not "Empty", so this branch
					// effectively tests slot 2 alone. Example: slots "A", "Empty", "Empty", "B",
					// "Empty" put the value into slot 2 and leave slots 3 and 5 free.
					String _setval = _persistDat_bankai4equip.m_128461_("bankai_4");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
					// Example: slots "A", "B", "Empty", "Empty", "Empty" reach this branch, and
					// the value goes into slot 3.
					String _setval = _persistDat_bankai4equip.m_128461_("bankai_4");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
					String _setval = _persistDat_bankai4equip.m_128461_("bankai_4");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
					// This is the last option. If all five slots hold other values, no branch
					// matches and the call ends with no change and no message.
					String _setval = _persistDat_bankai4equip.m_128461_("bankai_4");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// This runs only when the value is already in some slot. A non-player entity gets
				// no feedback.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}
