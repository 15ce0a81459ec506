/*
 * Places the string stored under the "bankai_3" persistent-data key into the lowest-numbered of
 * five capability skill slots that still read "Empty", and syncs the capability after the write. A
 * selection sound is played first. Equipping then happens only for ba_path_type "Shinigami" and a
 * bankai value other than "Empty" that matches no slot. A value already present in a slot yields
 * an "Already Equiped" message, and a full set of slots yields no change and no feedback.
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

public class EquipBankai3Procedure {
	/**
	 * The position arguments and world serve only the sound; slot selection depends solely on the
	 * entity's data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the sound plays or any data is touched.
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();

		// The sound is gated on m_5776_ being true, while the message below is gated on it being
		// false, so a single call never does both.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
		}
		// Reads use orElse with a new default PlayerVariables, so an entity lacking the capability
		// is checked against defaults and none of the later ifPresent writes take effect.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			// "Empty" here means no bankai is stored, so this stops the marker itself from being
			// equipped.
			if (!(persistentData.m_128461_("bankai_3").equals("Empty"))) {
				// The five comparisons must all fail before any slot is filled; one match diverts
				// control to the "Already Equiped" branch.
				if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals(persistentData.m_128461_("bankai_3")))
						&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2).equals(persistentData.m_128461_("bankai_3")))
						&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3).equals(persistentData.m_128461_("bankai_3")))
						&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4).equals(persistentData.m_128461_("bankai_3")))
						&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5).equals(persistentData.m_128461_("bankai_3")))) {
					// Put the bankai into the first empty skill slot
					if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals("Empty")) {
						{
							// The value is captured in a local before the lambda, which assigns it
							// and syncs in that order.
							String _setval = persistentData.m_128461_("bankai_3");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals("Empty"))
							&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2).equals("Empty"))) {
						{
							// Later conditions repeat the earlier "not Empty" tests that the
							// else-if order already implies. With slots 1 and 2 taken and slot 3
							// "Empty", the bankai goes to slot 3.
							String _setval = persistentData.m_128461_("bankai_3");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2).equals("Empty"))
							&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3).equals("Empty"))) {
						{
							String _setval = persistentData.m_128461_("bankai_3");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3).equals("Empty"))
							&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4).equals("Empty"))) {
						{
							String _setval = persistentData.m_128461_("bankai_3");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3).equals("Empty"))
							&& !(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4).equals("Empty"))
							&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5).equals("Empty"))) {
						{
							// Slot 5 is the final fallback; when it is also filled, the call ends
							// silently.
							String _setval = persistentData.m_128461_("bankai_3");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Reached only on a duplicate, and it sends the message only to a Player whose
					// level's m_5776_ returns false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		}
	}
}
