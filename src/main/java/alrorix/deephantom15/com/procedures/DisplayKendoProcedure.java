/*
 * Refreshes six kendo labels in a player's persistent data at the end of each player tick, and the
 * DisplayKendoN procedures read them back. Only a player whose ba_path_type is "Shinigami" is
 * touched, and other players keep whatever keys they had. Each key kendo_1 to kendo_6 gets the
 * skill name in white (§f) once mastery_kendo reaches its threshold. Below the threshold it gets
 * the name in dark grey (§8) with the required level in brackets.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DisplayKendoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick event fires in both a START and an END phase, so filtering on END runs the
		// refresh once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It runs the same refresh as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		// The capability is fetched again for every check. If it is absent, a fresh
		// PlayerVariables supplies the fallback values.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// kendo_1 and kendo_2 both unlock at 5. For example, with mastery_kendo at 12, keys 1
			// to 3 are white and kendo_4 becomes "§8SlashBarrage[15]".
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5) {
				persistentData.m_128359_("kendo_1", "§fStrongSlash");
			} else {
				persistentData.m_128359_("kendo_1", "§8StrongSlash[5]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5) {
				persistentData.m_128359_("kendo_2", "§fStab");
			} else {
				persistentData.m_128359_("kendo_2", "§8Stab[5]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 10) {
				persistentData.m_128359_("kendo_3", "§fSpinSlash");
			} else {
				persistentData.m_128359_("kendo_3", "§8SpinSlash[10]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 15) {
				persistentData.m_128359_("kendo_4", "§fSlashBarrage");
			} else {
				persistentData.m_128359_("kendo_4", "§8SlashBarrage[15]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 20) {
				persistentData.m_128359_("kendo_5", "§fFlashCut");
			} else {
				persistentData.m_128359_("kendo_5", "§8FlashCut[20]");
			}
			// The last kendo skill needs 40, so a mastery_kendo of 39 still shows "§8Ryodan[40]".
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 40) {
				persistentData.m_128359_("kendo_6", "§fRyodan");
			} else {
				persistentData.m_128359_("kendo_6", "§8Ryodan[40]");
			}
		}
	}
}
