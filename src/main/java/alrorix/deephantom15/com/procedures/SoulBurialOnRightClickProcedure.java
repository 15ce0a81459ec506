/*
 * Handles a right-click on an entity by a player on the Shinigami path. It may award random
 * Reiryoku experience and record any overflow past the cap. It then advances a ten-step burial
 * quest and marks the quest complete at ten. Last, it plays a sound, sprays particles, removes the
 * clicked entity and summons a fullbring soul at the click position. All player state lives in the
 * capability of sourceentity, and each change is synced right after it is written.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulBurialOnRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both the clicked entity and the clicker are required; if either is null, nothing
		// happens.
		if (entity == null || sourceentity == null)
			return;
		// Set only inside the experience-gain branch; it is used for the stored gain and the
		// on-screen message.
		double exp = 0;


// Every effect below, including removing the entity and the spawn, is gated on this path, so
// clicks from other paths do nothing. A missing capability falls back to fresh default values when
// read.
if((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami"))
{

if((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
				// Random base gain from 10 to 30.
				exp = (Mth.m_216271_(RandomSource.m_216327_(), 10, 30));
				{
					// Adds the base plus a bonus of base times double_exp, rounded up; e.g. exp 20
					// with double_exp 0.5 adds 20 + 10 = 30.
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + exp
							+ Math.ceil(exp * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).double_exp);
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_exp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Shows the same total as a whole number on the action bar (true), and only on the
				// logical server.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							new DecimalFormat("§o§a+## Reiryoku").format(exp + Math.ceil(exp * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).double_exp))),
							true);
				// Overflow is recorded in stat_expOF while stat_exp is left unchanged; e.g.
				// stat_exp 125 against stat_maxExp 100 stores 25.
				if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
					{
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp
								- (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_expOF = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}


			 // Counts burials only for quest 2 and only until ten are done, so clicks after
			 // completion leave the quest lines untouched.
			 if((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2
									        && !((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal >= 10)) {

								{
									double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal + 1;
									sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_numberGoal = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}

								  {
								  // Reads the just-stored count back to render it as text like
								  // ✧3/10.
								  String _setval = new DecimalFormat("✧##").format(
								  (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								  .orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal) + "/10";
								  sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null) .ifPresent(capability -> { capability.quest_line2 = _setval; capability.syncPlayerVariables(sourceentity); } );} 
								  // Refreshes the HUD after each step so the new progress shows.
								  DisplayQuestOnHudSourceProcedure.execute(sourceentity);


								
								// Reached only on the click that moves the count from 9 to 10, so
								// the completion sound and text run once.
								if((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal == 10)
										{
										
										// On the server the sound is sent to nearby players; on
										// the client it is played locally only.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_notif")),
														SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_notif")), SoundSource.NEUTRAL,
														1, 1, false);
											}
										}
										{
										String _setval = "◆Perfom Soul Burial : §a✔";
										sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest_line1 = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
										}

										  {
										  // Same counter text as above, now with a green colour
										  // code.
										  String _setval = new DecimalFormat("§a✧##").format(
										  (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										  .orElse(new AlrorixModVariables.PlayerVariables())).quest_numberGoal) + "/10";
										  sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null) .ifPresent(capability -> { capability.quest_line2 = _setval; capability.syncPlayerVariables(sourceentity); } );} 
										  
										  
									    {
											String _setval = "§a►Complete";
											sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.quest_line4 = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
									  
										  // Redraws the HUD with the completed quest lines.
										  DisplayQuestOnHudSourceProcedure.execute(sourceentity);
									
										
								}
	
								}
			
			
			// Played on every Shinigami burial, whether or not experience or quest progress
			// changed.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
			{
				// Sends fifteen particles at the clicked entity's position with a small spread;
				// only a server level can broadcast them.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AlrorixModParticleTypes.CHARGING_PARTICLE_BLUE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 15,
							0.01, 0.01, 0.01, 0.8);
			}
			// Removal happens only on the server side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				if (world instanceof ServerLevel _serverLevel) {
					// Summoned at the click coordinates, not at the removed entity's position; the
					// spawn result is null-checked before its motion is set to zero.
					Entity entityToSpawn = (AlrorixModEntities.FULLBRING_SOUL.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
