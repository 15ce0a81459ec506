package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.network.GUIMenuSkillMainButtonMessage;
import alrorix.deephantom15.com.network.GUIMenuSkillSpellsButtonMessage;
import alrorix.deephantom15.com.procedures.ClassSelectedProcedure;
import alrorix.deephantom15.com.procedures.NextClassProcedure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class CoreTest extends InGame {
	@Test
	void theModLoadsWithBothButtonMessagesOnItsChannel() {
		assertTrue(AlrorixMod.PACKET_HANDLER.isRegistered(GUIMenuSkillMainButtonMessage.class));
		assertTrue(AlrorixMod.PACKET_HANDLER.isRegistered(GUIMenuSkillSpellsButtonMessage.class));
		assertTrue(vars(mc.f_91074_).player_On, "login marks the variables loaded on the client");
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

	@Test
	void choosingAClassSetsItsBaseStatsAndReportsThem() {
		onServer(() -> {
			player().getPersistentData().m_128359_("classType", "Swordsman");
			NextClassProcedure.execute(player());
			NextClassProcedure.execute(player());
			ClassSelectedProcedure.execute(player().m_9236_(), player().m_20185_(), player().m_20186_(), player().m_20189_(), player());
		});
		assertEquals("Brawler", vars(mc.f_91074_).stat_class);
		assertEquals(25, onServer(() -> player().m_21051_(Attributes.f_22276_).m_22115_()));
		assertEquals(25, vars(mc.f_91074_).stat_health);
		mc.tick();
		assertTrue(chat().contains("\u00A7a\u2727Strength : 10"), chat().toString());
	}
}
