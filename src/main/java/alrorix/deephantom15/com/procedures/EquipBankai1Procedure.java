/*
 * Equips the skill stored under the entity's persistent-data key "bankai_1" into the first of five
 * skill slots whose value is "Empty", after playing a button sound. Only entities whose
 * ba_path_type is "Shinigami" are handled, and a stored value of "Empty" means there is nothing to
 * equip. If any slot already holds the value, no slot changes and a player gets an "Already
 * Equiped" message. If all five slots hold other values, nothing changes and no message is sent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipBankai1Procedure {
	/**
	 * x, y and z only position the sound; the slot logic uses the entity alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sound plays for any non-null entity, ahead of the path and slot checks. It plays
		// only when the world is a Level whose m_5776_ returns true.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02"))), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami"))) {
			// A "bankai_1" value of "Empty" ends the method silently, with no slot change and no
			// message.
			if (!(entity.getPersistentData().m_128461_("bankai_1").equals("Empty"))) {
				// Checks all five slots for the stored value first, so this procedure never places
				// the same skill in two slots. For example, with slots A, Empty, B, Empty, Empty
				// and "bankai_1" = B, it goes to the already-equipped branch.
				if (!((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(entity.getPersistentData().m_128461_("bankai_1")))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(entity.getPersistentData().m_128461_("bankai_1")))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(entity.getPersistentData().m_128461_("bankai_1")))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(entity.getPersistentData().m_128461_("bankai_1")))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(entity.getPersistentData().m_128461_("bankai_1")))))) {
					// The slot tests form a first-empty-slot search, because each else branch is
					// reached only when every lower slot is non-"Empty". For example, with slots
					// A, Empty, B, Empty, Empty and "bankai_1" = X, slot 2 receives X and slots 4
					// and 5 stay "Empty".
					if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))) {
						{
							// The value is read into a local first because the lambda below can
							// capture only effectively final locals.
							String _setval = entity.getPersistentData().m_128461_("bankai_1");
							// ifPresent writes only when the capability exists, unlike the orElse
							// reads above, so a missing capability means no slot is set.
							// syncPlayerVariables runs right after the assignment, so it sees the
							// new value.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// The else branch already guarantees that skillSlot_1 is filled, so the
						// decision rests on skillSlot_2 being "Empty".
						if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) && ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))) {
							{
								String _setval = entity.getPersistentData().m_128461_("bankai_1");
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillSlot_2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) && !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
									&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))) {
								{
									String _setval = entity.getPersistentData().m_128461_("bankai_1");
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillSlot_3 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// Slot 4 is chosen only when slots 1 to 3 are all filled and slot
								// 4 is "Empty".
								if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
										&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
										&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))
										&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty"))) {
									{
										String _setval = entity.getPersistentData().m_128461_("bankai_1");
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skillSlot_4 = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									// This is the last candidate: when slot 5 is also filled, no
									// branch matches and the method ends without changing a slot
									// or telling the player.
									if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
											&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
											&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))
											&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty"))
											&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty"))) {
										{
											String _setval = entity.getPersistentData().m_128461_("bankai_1");
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skillSlot_5 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
						}
					}
				} else {
					// The message goes only to Player entities, and only when their level's
					// m_5776_ returns false, which is the opposite of the condition for the sound
					// at the top.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		}
	}
}
