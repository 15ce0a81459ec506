package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
	void theVariablesSurviveARespawn() {
		setVars(v -> v.stat_soulCoin = 120);
		dieWithNoAttacker();
		mc.respawn();
		assertEquals(120, onServer(() -> vars(player()).stat_soulCoin));
		assertEquals(120, vars(mc.f_91074_).stat_soulCoin);
	}
}
