/*
 * Checks the timing of AlrorixMod.queueServerWork: work queued for 3 ticks runs on the third tick,
 * and work it queues for 1 tick runs on the tick after that.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class CoreTest extends InGame {
	@Test
	void queuedServerWorkRunsAfterItsTicksAndWorkQueuedFromItRunsLater() {
		List<String> ran = new CopyOnWriteArrayList<>();
		onServer(() -> AlrorixMod.queueServerWork(3, () -> {
			ran.add("outer");
			AlrorixMod.queueServerWork(1, () -> ran.add("inner"));
		}));
		// The list never gains "from the client" within these four ticks.
		AlrorixMod.queueServerWork(1, () -> ran.add("from the client"));
		mc.tick(2);
		assertEquals(List.of(), ran);
		mc.tick();
		assertEquals(List.of("outer"), ran);
		mc.tick();
		assertEquals(List.of("outer", "inner"), ran);
	}
}
