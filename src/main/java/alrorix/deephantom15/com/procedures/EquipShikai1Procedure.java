/*
 * Equips the string stored under the entity's "shikai_1" persistent-data key into one of five
 * skill slots held in the mod's player-variables capability. One static execute call plays a
 * button sound. It then checks that the capability's ba_path_type is "Shinigami" and that the
 * stored value is not "Empty", and sends an "Already Equiped" message if any slot already holds
 * that value. Otherwise the value goes into the lowest-numbered slot whose text is "Empty", and
 * the capability is synced right after the write.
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

public class EquipShikai1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any sound or state change, since every later step reads the
		// entity's capability or persistent data.
		if (entity == null)
			return;
		// The sound plays only when world is a Level whose m_5776_ returns true; a LevelAccessor
		// that is not a Level skips the sound, but the equip logic below still runs.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1,
					1, false);
		}
		// Every capability read here and below falls back through orElse to a fresh
		// PlayerVariables, so an entity without the capability is read as holding that object's
		// defaults, while the ifPresent writes below do nothing for it. If either condition fails,
		// the method ends with no message.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& !entity.getPersistentData().m_128461_("shikai_1").equals("Empty")) {
			// Duplicate guard: the value is compared by equals with all five slots, so equipping
			// the same shikai twice is refused rather than filling a second slot. Example: slots
			// "X","Empty","Empty","Empty","Empty" with shikai_1 equal to "X" take the else branch
			// and show the message.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(entity.getPersistentData().m_128461_("shikai_1")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(entity.getPersistentData().m_128461_("shikai_1")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(entity.getPersistentData().m_128461_("shikai_1")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(entity.getPersistentData().m_128461_("shikai_1")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(entity.getPersistentData().m_128461_("shikai_1")))) {
				// put the shikai into the first empty skill slot
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))) {
					{
						// The value is read into a local first because the lambda below may
						// capture only an effectively final variable.
						String _setval = entity.getPersistentData().m_128461_("shikai_1");
						// Assignment and sync sit inside the same ifPresent, so a missing
						// capability causes neither, and syncPlayerVariables runs with the new
						// slot value already set.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Slots are tried in order 1 to 5 and the first "Empty" one wins, leaving
					// later empty slots alone. Example: slots "A","Empty","B","Empty","Empty" put
					// the value into slot 2, and slots 4 and 5 stay "Empty".
					if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))) {
						if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))) {
							{
								String _setval = entity.getPersistentData().m_128461_("shikai_1");
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillSlot_2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
									&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))) {
								if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))) {
									{
										String _setval = entity.getPersistentData().m_128461_("shikai_1");
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skillSlot_3 = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
											&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
											&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))) {
										if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty"))) {
											{
												String _setval = entity.getPersistentData().m_128461_("shikai_1");
												entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.skillSlot_4 = _setval;
															capability.syncPlayerVariables(entity);
														});
											}
										} else {
											if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
													&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
													&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))
													&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty"))) {
												// Slot 5 has no else branch, so when all five slots
												// are filled with other values, nothing changes and
												// no message is sent, unlike the duplicate case.
												if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty"))) {
													{
														String _setval = entity.getPersistentData().m_128461_("shikai_1");
														entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.skillSlot_5 = _setval;
																	capability.syncPlayerVariables(entity);
																});
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				// The refusal message goes only to a Player whose level's m_5776_ is false, the
				// opposite of the flag the sound needs; other entity types get nothing.
				if (entity instanceof Player && !(entity.m_9236_()).m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Already Equiped"), (false));
			}
		}
	}
}
