/*
 * Refreshes eleven kido labels in a player's persistent data at the end of each player tick, and
 * the DisplayKidoN and DisplayKidoSP procedures read them back. Nothing is written unless
 * ba_path_type is "Shinigami". Keys kido_1 to kido_10 compare mastery_kido against rising
 * thresholds from 0 to 60. A met threshold gives the white (§f) name, and a missed one gives the
 * dark grey (§8) name with the needed level in brackets. kido_sp is chosen by the visored_unlock
 * flag instead of mastery.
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
public class DisplayKidoShinigamiProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Running only in the END phase keeps the refresh to one pass per player tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public overload without an event, for callers outside the tick handler. It performs the same
	 * refresh.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		persistentData = entity.getPersistentData();
		// Every check asks for the capability anew. If the capability is missing, a new
		// PlayerVariables provides the fallback values.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// kido_1 has no else branch, so a negative mastery_kido leaves kido_1 as it was
			// before, or unset if it was never written.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 0) {
				persistentData.m_128359_("kido_1", "§fSenkaimon");
			}
			// For example, a mastery_kido of 42 makes kido_1 to kido_7 white. It leaves
			// "§8Kurohitsugi[45]", "§8Senju Taiho[50]" and "§8Goryutenmetsu[60]" grey.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 5) {
				persistentData.m_128359_("kido_2", "§fHainawa");
			} else {
				persistentData.m_128359_("kido_2", "§8Hainawa[5]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 10) {
				persistentData.m_128359_("kido_3", "§fByakurai");
			} else {
				persistentData.m_128359_("kido_3", "§8Byakurai[10]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 15) {
				persistentData.m_128359_("kido_4", "§fShakkaho");
			} else {
				persistentData.m_128359_("kido_4", "§8Shakkaho[15]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 20) {
				persistentData.m_128359_("kido_5", "§fHyapporankan");
			} else {
				persistentData.m_128359_("kido_5", "§8Hyapporankan[20]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 30) {
				persistentData.m_128359_("kido_6", "§fOkasen");
			} else {
				persistentData.m_128359_("kido_6", "§8Okasen[30]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 40) {
				persistentData.m_128359_("kido_7", "§fHiryu");
			} else {
				persistentData.m_128359_("kido_7", "§8Hiryu[40]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 45) {
				persistentData.m_128359_("kido_8", "§fKurohitsugi");
			} else {
				persistentData.m_128359_("kido_8", "§8Kurohitsugi[45]");
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 50) {
				persistentData.m_128359_("kido_9", "§fSenju Taiho");
			} else {
				persistentData.m_128359_("kido_9", "§8Senju Taiho[50]");
			}
			// The highest threshold is 60, so a mastery_kido of at least 60 makes all ten numbered
			// keys white.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 60) {
				persistentData.m_128359_("kido_10", "§fGoryutenmetsu");
			} else {
				persistentData.m_128359_("kido_10", "§8Goryutenmetsu[60]");
			}
			// kido_sp ignores mastery entirely. It shows "§fCero" only while visored_unlock is
			// true and "§8Cero[Visard]" otherwise.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				persistentData.m_128359_("kido_sp", "§fCero");
			} else {
				persistentData.m_128359_("kido_sp", "§8Cero[Visard]");
			}
		}
	}
}
