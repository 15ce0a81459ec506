/*
 * On each player tick, rebuilds the six hakuda_N label strings in persistent data from the
 * player's mastery_hakuda. Each label becomes unlocked or locked by comparing mastery against a
 * fixed threshold. The DisplayHakuda1..6 procedures read these labels back. Players whose
 * ba_path_type is not "Shinigami" get no writes, so any labels stored earlier stay as they were.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DisplayHakudaProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the labels are rebuilt once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 5) {
				entity.getPersistentData().m_128359_("hakuda_1", ("\u00A7f" + "IronPalm"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_1", ("\u00A78" + "IronPalm") + ("[5]"));
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 10) {
				entity.getPersistentData().m_128359_("hakuda_2", ("\u00A7f" + "SandbagBeat"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_2", ("\u00A78" + "SandbagBeat") + ("[10]"));
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 20) {
				entity.getPersistentData().m_128359_("hakuda_3", ("\u00A7f" + "GroundPunch"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_3", ("\u00A78" + "GroundPunch") + ("[20]"));
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 25) {
				entity.getPersistentData().m_128359_("hakuda_4", ("\u00A7f" + "Ikkotsu"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_4", ("\u00A78" + "Ikkotsu") + ("[25]"));
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 30) {
				entity.getPersistentData().m_128359_("hakuda_5", ("\u00A7f" + "Grab"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_5", ("\u00A78" + "Grab") + ("[30]"));
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 40) {
				entity.getPersistentData().m_128359_("hakuda_6", ("\u00A7f" + "Sokotsu"));
			} else {
				entity.getPersistentData().m_128359_("hakuda_6", ("\u00A78" + "Sokotsu") + ("[40]"));
			}
		}
	}
}
