package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.Test;

class CoreTest extends InGame {
	@Test
	void joiningMarksThePlayersVariablesLoadedOnTheClient() {
		assertTrue(vars(mc.f_91074_).player_On);
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndWorkQueuedFromItRunsLater() {
		List<String> ran = new CopyOnWriteArrayList<>();
		onServer(() -> AlrorixMod.queueServerWork(3, () -> {
			ran.add("outer");
			AlrorixMod.queueServerWork(1, () -> ran.add("inner"));
		}));
		AlrorixMod.queueServerWork(1, () -> ran.add("from the client"));
		mc.tick(2);
		assertEquals(List.of(), ran);
		mc.tick();
		assertEquals(List.of("outer"), ran);
		mc.tick();
		assertEquals(List.of("outer", "inner"), ran);
	}

	@Test
	void aVariableWrittenOnTheServerReachesTheClient() {
		setVars(v -> v.quest_number = 5);
		assertEquals(5, vars(mc.f_91074_).quest_number);
		assertEquals("Empty", vars(mc.f_91074_).skillSlot_1);
	}

	@Test
	void theVariablesSurviveARespawn() {
		setVars(v -> v.stat_soulCoin = 120);
		onServer(() -> player().m_6469_(player().m_269291_().m_269264_(), 1000));
		assertTrue(mc.deathScreen);
		LocalPlayer before = mc.f_91074_;
		mc.respawn();
		assertNotSame(before, mc.f_91074_);
		assertEquals(120, onServer(() -> vars(player()).stat_soulCoin));
		assertEquals(120, vars(mc.f_91074_).stat_soulCoin);
		assertFalse(mc.deathScreen);
	}
}
