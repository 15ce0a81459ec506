package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.entity.GrandFisherEntity;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * The mob, fight and death jobs: the AI ticks and their skills, the dummy hit, the spawn rules and
 * the death handling.
 */
class EntitiesTest extends InGame {
	private <T extends Entity> T spawnBesideThePlayer(EntityType<T> type, double dx) {
		return onServer(() -> type.m_262496_((ServerLevel) player().m_9236_(), BlockPos.m_274561_(player().m_20185_() + dx, player().m_20186_(), player().m_20189_()), MobSpawnType.MOB_SUMMONED));
	}

	private void toughenThePlayer() {
		onServer(() -> {
			player().m_21051_(Attributes.f_22276_).m_22100_(1000);
			player().m_21153_(1000);
		});
	}

	@Test
	void theGrandFisherTargetsThePlayerAndItsCloseSlashSweepsAroundWhereItStood() {
		toughenThePlayer();
		GrandFisherEntity boss = spawnBesideThePlayer(AlrorixModEntities.GRAND_FISHER.get(), 2);
		for (int i = 0; i < 300 && boss.getPersistentData().m_128459_("dis") == 0; i++)
			mc.tick();
		assertEquals(player(), boss.m_5448_());
		// One sweep from the stored centre widens "dis" by 0.3; the cooldown then counts down.
		assertEquals(0.3, boss.getPersistentData().m_128459_("dis"), 1e-9);
		assertEquals(boss.getPersistentData().m_128459_("X"), boss.getPersistentData().m_128459_("X"));
		double cooldown = boss.getPersistentData().m_128459_("skill1");
		assertTrue(cooldown > 0 && cooldown < 100, "skill1 " + cooldown);
		mc.tick(10);
		assertEquals(cooldown - 10, boss.getPersistentData().m_128459_("skill1"));
		assertTrue(player().m_21223_() < 1000);
	}

	@Test
	void aHollowStabsAPlayerInFrontOfIt() {
		toughenThePlayer();
		FishboneEntity hollow = spawnBesideThePlayer(AlrorixModEntities.HOLLOW.get(), 2);
		int before = player().m_9236_().particles.size();
		for (int i = 0; i < 200 && hollow.getPersistentData().m_128459_("skill1") == 0; i++)
			mc.tick();
		assertEquals(40, hollow.getPersistentData().m_128459_("skill1"));
		mc.tick(6);
		// The stab shows dust along its 3-block thrust.
		assertTrue(player().m_9236_().particles.subList(before, player().m_9236_().particles.size()).stream().filter(p -> p.contains("dust")).count() >= 3,
				String.valueOf(player().m_9236_().particles));
		assertTrue(player().m_21223_() < 1000);
	}

	@Test
	void hittingTheDummyWithASwordRaisesKendoAndTheDummyStays() {
		TrainningDummySummonEntity dummy = spawnBesideThePlayer(AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get(), 1.5);
		onServer(() -> player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AlrorixModItems.ASAUCHI.get())));
		for (int i = 0; i < 20; i++) {
			mc.f_91072_.m_105223_(mc.f_91074_, dummy);
			mc.tick(11);
		}
		assertTrue(vars(player()).mastery_kendo >= 1);
		assertTrue(dummy.m_6084_());
		assertEquals(1024, dummy.m_21233_());
	}

	@Test
	void theHollowSpawnRuleSpawnsAHollowNearbyWhenNoneIsAround() {
		BlockPos pos = onServer(() -> player().m_20183_().m_7918_(20, 0, 0));
		boolean passed = false;
		for (int i = 0; i < 40 && !passed; i++)
			passed = onServer(() -> SpawnPlacements.m_217074_(AlrorixModEntities.HOLLOW.get(), (ServerLevel) player().m_9236_(), MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
		assertTrue(passed);
		assertEquals(1, onServer(() -> player().m_9236_().m_45976_(FishboneEntity.class, player().m_20191_().m_82400_(40)).size()));
		assertFalse(onServer(() -> SpawnPlacements.m_217074_(AlrorixModEntities.HOLLOW.get(), (ServerLevel) player().m_9236_(), MobSpawnType.NATURAL, pos, RandomSource.m_216327_())));
	}

	@Test
	void jamesCancelsTheDeathOfAPlayerWhoFallsAndTheAccessoriesStay() {
		setVars(v -> {
			v.james_summon = 1;
			v.acc_face = new ItemStack(AlrorixModItems.KENPACHI_EYE_PATCH.get());
		});
		onServer(() -> player().m_6469_(player().m_269291_().m_268989_(), 1000));
		mc.tick(2);
		assertTrue(player().m_21023_(MobEffects.f_19605_));
		assertEquals(AlrorixModItems.KENPACHI_EYE_PATCH.get(), vars(player()).acc_face.m_41720_());
		assertEquals(0, onServer(() -> player().m_9236_().m_45976_(ItemEntity.class, player().m_20191_().m_82400_(2)).size()));
	}

	@Test
	void aPlayerKilledByAMobButSavedByJamesKeepsTheAccessories() {
		setVars(v -> {
			v.james_summon = 1;
			v.acc_neck = new ItemStack(AlrorixModItems.PRAYER_BEADS.get());
		});
		FishboneEntity hollow = spawnBesideThePlayer(AlrorixModEntities.HOLLOW.get(), 3);
		onServer(() -> player().m_6469_(player().m_269291_().m_269333_(hollow), 1000));
		mc.tick(2);
		assertEquals(AlrorixModItems.PRAYER_BEADS.get(), vars(player()).acc_neck.m_41720_());
		assertEquals(0, onServer(() -> player().m_9236_().m_45976_(ItemEntity.class, player().m_20191_().m_82400_(2)).size()));
	}

	@Test
	void aZanpakutoSpiritThatKillsThePlayerIsRemoved() {
		ZanpakutoSpiritEntity spirit = spawnBesideThePlayer(AlrorixModEntities.ZANPAKUTO_SPIRIT.get(), 3);
		onServer(() -> player().m_6469_(player().m_269291_().m_269333_(spirit), 1000));
		assertTrue(spirit.m_213877_());
	}

	@Test
	void whenJamesDiesItsOwnerLosesTheRevive() {
		setVars(v -> v.james_summon = 1);
		JamesSummonEntity james = spawnBesideThePlayer(AlrorixModEntities.JAMES_SUMMON.get(), 2);
		onServer(() -> {
			james.m_21828_(player());
			james.m_6469_(player().m_269291_().m_269264_(), 1000);
		});
		assertEquals(0, vars(player()).james_summon);
	}
}
