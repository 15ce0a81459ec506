/*
 * Places the string stored under the entity's "shikai_2" persistent-data key into the first free
 * slot among five skill slots kept in the mod's player-variables capability. A static execute call
 * plays a button sound, then requires a ba_path_type of "Shinigami" and a stored value other than
 * "Empty". If any slot already holds the value, an "Already Equiped" message is sent instead.
 * Otherwise the lowest-numbered "Empty" slot receives it and the capability is synced immediately
 * after the assignment.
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

public class EquipShikai2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity comes before the sound and every capability or
		// persistent-data read, all of which dereference it.
		if (entity == null)
			return;
		// The sound needs world to be a Level with m_5776_ returning true; for any other
		// LevelAccessor the sound is skipped, but the checks below still run.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1,
					1, false);
		}
		// Each capability read uses orElse with a new PlayerVariables, so without the capability
		// the checks see that object's default fields, and the later ifPresent writes are skipped.
		// If either test here fails, execution ends silently.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& !entity.getPersistentData().m_128461_("shikai_2").equals("Empty")) {
			// The stored value is matched by equals against slots 1 through 5, so a shikai already
			// sitting in any slot is not added again. Example: slot 3 equal to shikai_2 sends this
			// call to the else branch and its message, even if slots 1 and 2 are "Empty".
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals(entity.getPersistentData().m_128461_("shikai_2")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals(entity.getPersistentData().m_128461_("shikai_2")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals(entity.getPersistentData().m_128461_("shikai_2")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals(entity.getPersistentData().m_128461_("shikai_2")))
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals(entity.getPersistentData().m_128461_("shikai_2")))) {
				// put the shikai into the first empty skill slot
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))) {
					{
						// A local copy is needed because the lambda can capture only an
						// effectively final variable.
						String _setval = entity.getPersistentData().m_128461_("shikai_2");
						// Both the write and syncPlayerVariables happen inside one ifPresent, so
						// the sync runs only when the slot was actually set, and after it.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Each deeper branch is reached only when all earlier slots hold something
					// other than "Empty". Example: slots "A","B","Empty","Empty","Empty" fall
					// through here and the value lands in slot 3.
					if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))) {
						if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))) {
							{
								String _setval = entity.getPersistentData().m_128461_("shikai_2");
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
										String _setval = entity.getPersistentData().m_128461_("shikai_2");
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
												String _setval = entity.getPersistentData().m_128461_("shikai_2");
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
												// With slot 5 also occupied there is no else, so a
												// full set of slots produces no change and no
												// feedback, unlike the duplicate path.
												if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty"))) {
													{
														String _setval = entity.getPersistentData().m_128461_("shikai_2");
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
				// Only a Player whose level's m_5776_ is false is sent the refusal, which is the
				// opposite flag from the one the sound needs; non-player entities receive nothing.
				if (entity instanceof Player && !(entity.m_9236_()).m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Already Equiped"), (false));
			}
		}
	}
}
