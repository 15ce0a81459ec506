/*
 * Equips the string stored under "bankai_5" in an entity's persistent data into the first of five
 * skill slots in the player-variables capability that holds "Empty". It works like
 * EquipBankai4Procedure but uses its own key. A button sound plays when world is a Level passing
 * the m_5776_ test. Only a "Shinigami" ba_path_type with a stored value other than "Empty"
 * proceeds. A value already in any slot is refused with an "Already Equiped" message, and every
 * write is followed by syncPlayerVariables.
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
 * Holds no state: the static execute method reads only the entity's persistent data and
 * capability.
 */
public class EquipBankai5Procedure {
	/**
	 * The world and x, y, z arguments serve only the sound, so which slot is filled depends on
	 * entity alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the sound, because nothing could be read from it.
		if (entity == null)
			return;
		// The "bankai_5" entry is only read, never written or cleared, and it is fetched again for
		// every comparison and write below.
		CompoundTag _persistDat_bankai5equip = entity.getPersistentData();
		_persistDat_bankai5equip = entity.getPersistentData();
		// The sound needs m_5776_ true on world, while the chat message further down needs it
		// false on the player's level.
		if (world instanceof Level _level && _level.m_5776_()) {
			// The sound plays at the passed coordinates under the NEUTRAL source, with volume 1
			// and pitch 1.
			_level.m_7785_(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL,
					1, 1, false);
		}
		// When the capability is absent, orElse supplies a fresh PlayerVariables for reads, but
		// the ifPresent writes skip, so no slot changes. Refusing a stored "Empty" matters because
		// "Empty" is also the free-slot marker.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& !_persistDat_bankai5equip.m_128461_("bankai_5").equals("Empty")) {
			// The value must differ from all five slots. A match in any one of them sends control
			// to the else branch with the slots untouched.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(_persistDat_bankai5equip.m_128461_("bankai_5"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(_persistDat_bankai5equip.m_128461_("bankai_5"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(_persistDat_bankai5equip.m_128461_("bankai_5"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(_persistDat_bankai5equip.m_128461_("bankai_5"))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(_persistDat_bankai5equip.m_128461_("bankai_5"))) {
				// Put the bankai into the first empty skill slot
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					// A lambda can only capture effectively final variables, and
					// _persistDat_bankai5equip is assigned twice, so the string is copied into
					// this local first.
					String _setval = _persistDat_bankai5equip.m_128461_("bankai_5");
					// The field is set before syncPlayerVariables is called, so the sync sees the
					// new slot value.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					// Since slot 1 was not "Empty" to reach here, this branch turns on slot 2
					// alone. Example: slots "X", "Empty", "Y", "Empty", "Empty" put the value into
					// slot 2.
					String _setval = _persistDat_bankai5equip.m_128461_("bankai_5");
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
					String _setval = _persistDat_bankai5equip.m_128461_("bankai_5");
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
					// Example: slots "A", "B", "C", "Empty", "Empty" reach this branch, and the
					// value lands in slot 4, leaving slot 5 free.
					String _setval = _persistDat_bankai5equip.m_128461_("bankai_5");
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
					// If slots 1 to 5 all hold values other than "Empty", this last test fails
					// too, and the call ends silently with nothing changed.
					String _setval = _persistDat_bankai5equip.m_128461_("bankai_5");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// This is reached only for a value already equipped. Only a Player is told, so
				// other entities get no feedback.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}
