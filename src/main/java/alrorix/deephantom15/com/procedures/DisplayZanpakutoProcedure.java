/*
 * Runs a player's zanpakuto skill logic on each player tick. A Forge tick listener picks the END
 * phase and hands the player and its level to a dispatcher. The dispatcher first requires the
 * player-variables capability's ba_path_type to be "Shinigami", then calls at most one skills
 * procedure, chosen by the zanpakuto_type string. The public two-argument entry lets other
 * procedures run the same dispatch directly.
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
public class DisplayZanpakutoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases; filtering on END keeps the
		// dispatch to one run per tick.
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

		// When the capability is absent, orElse substitutes a new default PlayerVariables, so this
		// check reads its default ba_path_type instead of failing.
		if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")))
			return;

		// Each branch fetches the capability again. The chain stops at the first match, so only
		// one skills procedure runs, and a zanpakuto_type that matches none of the nine names runs
		// nothing.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Nozarashi"))) {
			NozarashiSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Zangetsu"))) {
			ZangetsuSKillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Senbonzakura"))) {
			SenbonzakuraSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("RyujinJakka"))) {
			RyujinSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Suzumebachi"))) {
			SuzumebachiSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Shirayuki"))) {
			ShirayukiSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Kazeshini"))) {
			KazeshiniSkillsProcedure.execute(world, entity);
		}

		else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("KatenKyokotsu"))) {
			KatenSkillsProcedure.execute(world, entity);
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).zanpakuto_type.equals("Benihime"))) {
			BenihimeSkillsProcedure.execute(world, entity);
		}
	}
}
