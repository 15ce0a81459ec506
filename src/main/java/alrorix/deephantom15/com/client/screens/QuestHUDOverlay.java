/*
 * Draws six lines of quest text near the left edge before each GUI frame. It reads the local
 * player's gui_questHUD flag, and one procedure per line supplies that line's text.
 */
package alrorix.deephantom15.com.client.screens;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.DisplayQuestLine1Procedure;
import alrorix.deephantom15.com.procedures.DisplayQuestLine2Procedure;
import alrorix.deephantom15.com.procedures.DisplayQuestLine3Procedure;
import alrorix.deephantom15.com.procedures.DisplayQuestLine4Procedure;
import alrorix.deephantom15.com.procedures.DisplayQuestTitleProcedure;
import alrorix.deephantom15.com.procedures.DisplayQuestTypeProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Quest tracker on the left edge of the screen, drawn while the local player's gui_questHUD is set.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class QuestHUDOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// h anchors the block vertically. Rows fall at h/2 minus 40, 30, 18 and 8, then plus 2 and
		// 12, so with h of 240 they sit at y 80, 90, 102, 112, 122 and 132.
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// There is no local player before a world is joined, and nothing is drawn then.
		if (entity == null)
			return;
		// When the capability is absent, a fresh PlayerVariables stands in, so its default flag
		// decides.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).gui_questHUD) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestTypeProcedure.execute(entity), 5, h / 2 + -40, -256, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestTitleProcedure.execute(entity), 5, h / 2 + -30, -1, false);
			// The step from the title to the first line is 12 against 10 elsewhere, which sets the
			// body apart. All four body lines share one colour.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestLine1Procedure.execute(entity), 5, h / 2 + -18, -6710887, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestLine2Procedure.execute(entity), 5, h / 2 + -8, -6710887, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestLine3Procedure.execute(entity), 5, h / 2 + 2, -6710887, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayQuestLine4Procedure.execute(entity), 5, h / 2 + 12, -6710887, false);
		}
	}
}
