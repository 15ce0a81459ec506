/*
 * Runs mobs, placed training targets, deaths and per-tick buffs in a live game. Results are read
 * from the player's health, synced variables, effects, persistent tags, recorded sounds, chat and
 * the rendered frame. The helpers give a fixed baseline: a 1000-health player, a mob pinned at
 * speed 0, an item used on the block two away, and an attack followed by 11 ticks. tickUntil fails
 * the test if its condition is not met in time. Server state is read through onServer and client
 * state through mc.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.entity.FullbringSoulEntity;
import alrorix.deephantom15.com.entity.GrandFisherEntity;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.SandbagSummonEntity;
import alrorix.deephantom15.com.entity.TrainningDummySummonEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/**
 * The mob, fight and death jobs: the mobs' AI and skills, natural spawns, the training dummy and the
 * sandbag, James's revive, a death in bankai and the passive buffs; then the rules they rest on.
 */
class EntitiesTest extends InGame {
	/**
	 * A player of 1000 health and a mob that stands its ground beside it (movement speed 0): the mob still targets
	 * and faces the player and, having no melee goal, hurts it only with its skills.
	 */
	private <T extends Mob> T standingMob(EntityType<T> type, double dx) {
		onServer(() -> {
			// With health at 1000, each hit is read off as the drop from 1000, as in the 990 and
			// 992 below.
			player().m_21051_(Attributes.f_22276_).m_22100_(1000);
			player().m_21153_(1000);
		});
		T mob = spawn(type, dx);
		onServer(() -> mob.m_21051_(Attributes.f_22279_).m_22100_(0));
		return mob;
	}

	private static double nbt(Entity entity, String key) {
		// Cooldowns are read as doubles, and the tests take a value above 0 as a skill having
		// fired.
		return entity.getPersistentData().m_128459_(key);
	}

	private float health() {
		return onServer(() -> player().m_21223_());
	}

	private boolean heard(String sound) {
		// Sounds are matched by prefix, so a recorded entry with more text after the sound's name
		// still counts.
		return onServer(() -> player().m_9236_().sounds.stream().anyMatch(s -> s.startsWith(sound)));
	}

	private void tickUntil(BooleanSupplier done, int most) {
		// The condition is checked before each tick, so one that is already true costs no ticks.
		// The final assert makes a timeout fail the test.
		for (int i = 0; i < most && !done.getAsBoolean(); i++)
			mc.tick();
		assertTrue(done.getAsBoolean());
	}

	/** Holds the dummy or sandbag item, uses it on the ground two blocks away and answers what it placed. */
	private <T extends Entity> T place(Item item, Class<T> kind) {
		hold(new ItemStack(item));
		// The click hits the top face of the block at (2, 63, 0) at the point (2.5, 64, 0.5), the
		// centre of that face.
		mc.f_91072_.m_233732_(mc.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(2.5, 64, 0.5), Direction.UP, new BlockPos(2, 63, 0), false));
		mc.tick();
		// This takes the first entity of the wanted class within 8 blocks of the player's box;
		// get(0) throws if nothing was placed.
		return onServer(() -> player().m_9236_().m_45976_(kind, player().m_20191_().m_82400_(8)).get(0));
	}

	/** Attacks as the player does, then waits out the target's hurt cooldown. */
	private void hit(Entity target) {
		mc.f_91072_.m_105223_(mc.f_91074_, target);
		mc.tick(11);
	}

	/** The amplifier of the player's effect, or -1 without it. */
	private int amplifier(MobEffect effect) {
		return onServer(() -> player().m_21124_(effect) == null ? -1 : player().m_21124_(effect).m_19564_());
	}

	@Test
	void theGrandFisherTargetsThePlayerAndHurtsItWithBothSlashesWhileItsCooldownsCountDown() {
		GrandFisherEntity boss = standingMob(AlrorixModEntities.GRAND_FISHER.get(), 3);
		// The boss gets up to 200 ticks to set skill1.
		tickUntil(() -> nbt(boss, "skill1") > 0, 200);
		assertEquals(player(), boss.m_5448_());
		mc.tick(8);
		// The horizontal slash, launched at step 150 of the cycle, sweeps 8 ticks later for the boss's attack damage.
		assertTrue(heard("minecraft:entity.player.attack.sweep"), String.valueOf(player().m_9236_().sounds));
		// 1000 - 990: the slash took 10.
		assertEquals(990, health());
		assertEquals(92, nbt(boss, "skill1"));
		// The player steps out of close range; at step 250, with skill1 just back at 0, comes the flying slash.
		onServer(() -> player().m_6034_(boss.m_20185_() + 8, boss.m_20186_(), boss.m_20189_()));
		tickUntil(() -> nbt(boss, "skill2") > 0, 120);
		assertEquals(0, nbt(boss, "skill1"));
		mc.tick(30);
		assertTrue(heard("alrorix:flying_slash"));
		assertTrue(health() < 990, "health " + health());
		assertTrue(nbt(boss, "skill2") < 250);
	}

	@Test
	void aHollowTargetsThePlayerAndStabsItWhileItsCooldownCountsDown() {
		FishboneEntity hollow = standingMob(AlrorixModEntities.HOLLOW.get(), 2);
		tickUntil(() -> nbt(hollow, "skill1") > 0, 100);
		assertEquals(player(), hollow.m_5448_());
		mc.tick(5);
		// The stab took 8 of the 1000 health five ticks after skill1 was set, and skill1 then
		// reads 35.
		assertEquals(992, health());
		assertEquals(35, nbt(hollow, "skill1"));
	}

	@Test
	void aGrandFisherAndAHollowSpawnAsTheGameTicksButNoSecondGrandFisherWhileOneIsAround() {
		// Natural spawning gets up to 2000 ticks, counted within 200 blocks of the player.
		tickUntil(() -> around(GrandFisherEntity.class) > 0 && around(FishboneEntity.class) > 0, 2000);
		// The rule that let the Grand Fisher in spawned one more beside it; with one around, it refuses any other.
		assertEquals(2, around(GrandFisherEntity.class));
		// 300 more ticks leave the count at 2.
		mc.tick(300);
		assertEquals(2, around(GrandFisherEntity.class));
	}

	@Test
	void eachMobTypeBesideThePlayerIsDrawnInTheNextFrameByItsRendererWithItsTexture() {
		// Each value is the renderer's class name and the texture's file name, split on the space
		// below. Insertion order fixes the order of spawning and checking.
		Map<EntityType<?>, String> renderers = new LinkedHashMap<>();
		renderers.put(AlrorixModEntities.GRAND_FISHER.get(), "GrandFisherRenderer grand_fisher");
		renderers.put(AlrorixModEntities.HOLLOW.get(), "FishboneRenderer hollow");
		renderers.put(AlrorixModEntities.FULLBRING_SOUL.get(), "FullbringSoulRenderer fullbring_soul");
		renderers.put(AlrorixModEntities.ARRANCAR_MOB.get(), "ArrancarMobRenderer arrancar_mob");
		renderers.put(AlrorixModEntities.ASAUCHI_MOB.get(), "AsauchiMobRenderer asauchi_mob");
		renderers.put(AlrorixModEntities.JAMES_SUMMON.get(), "JamesSummonRenderer james_summon");
		renderers.put(AlrorixModEntities.QUINCY_OFFICER.get(), "QuincyOfficerRenderer quincy_officer");
		renderers.put(AlrorixModEntities.SANDBAG_SUMMON.get(), "SandbagSummonRenderer sandbag");
		renderers.put(AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get(), "TrainningDummySummonRenderer training_dummy");
		renderers.put(AlrorixModEntities.ZANPAKUTO_SPIRIT.get(), "ZanpakutoSpiritRenderer zanpakuto_spirit");
		// All ten stand 3 blocks from the player, then one frame is rendered and used for every
		// check.
		renderers.keySet().forEach(type -> spawn(type, 3));
		List<String> drawn = mc.renderFrame().drawn;
		for (String renderer : renderers.values()) {
			String[] parts = renderer.split(" ");
			// A match needs an entry that starts with "render " and the class name, and ends with
			// the texture path under alrorix:textures/entities/.
			assertTrue(drawn.stream().anyMatch(entry -> entry.startsWith("render " + parts[0] + " ") && entry.endsWith(" alrorix:textures/entities/" + parts[1] + ".png")), renderer + " in " + drawn);
		}
	}

	private int around(Class<? extends Entity> kind) {
		return onServer(() -> player().m_9236_().m_45976_(kind, player().m_20191_().m_82400_(200)).size());
	}

	@Test
	void aPlacedDummyHitWithASwordGivesKendoExpAndHealsBeforeEachHit() {
		TrainningDummySummonEntity dummy = place(AlrorixModItems.TRAINNING_DUMMY.get(), TrainningDummySummonEntity.class);
		hold(new ItemStack(AlrorixModItems.ASAUCHI.get()));
		// The dummy's own gain of 5 shows on the action bar as stored (a sword hit on any mob may add more after it).
		double before = 0;
		// The loop hits until the action bar shows kendo exp, at most 60 times. before holds the
		// exp read just ahead of the last hit, so with 0 stored before that hit the message must
		// read 5.
		for (int i = 0; i < 60 && !mc.f_91065_.overlayMessage.startsWith("\u00A7aKendo Exp : "); i++) {
			before = vars(mc.f_91074_).mastery_kedonExp;
			hit(dummy);
		}
		assertEquals("\u00A7aKendo Exp : " + (int) (before + 5), mc.f_91065_.overlayMessage);
		// By then, kendo mastery stands at 1.
		assertEquals(1, vars(mc.f_91074_).mastery_kendo);
		float blow = onServer(() -> (float) player().m_21133_(Attributes.f_22281_));
		hit(dummy);
		// One more hit leaves the dummy at full health less one blow, so it was healed before this
		// hit, whatever the earlier hits did.
		assertEquals(dummy.m_21233_() - blow, dummy.m_21223_());
	}

	@Test
	void aPlacedSandbagHitBareHandedGivesFistExp() {
		SandbagSummonEntity sandbag = place(AlrorixModItems.ITEM_SANDBAGS.get(), SandbagSummonEntity.class);
		// The item stands the sandbag on top of the clicked block and is used up.
		assertEquals(new BlockPos(2, 64, 0), sandbag.m_20183_());
		assertTrue(onServer(() -> player().m_21205_().m_41619_()));
		hold(new ItemStack(AlrorixModItems.ASAUCHI.get()));
		for (int i = 0; i < 20; i++)
			hit(sandbag);
		assertEquals(0, vars(mc.f_91074_).mastery_hakudaExp, "a sword hit is no fist hit");
		hold(ItemStack.f_41583_);
		// Bare-handed hits go on until fist exp first shows, at most 60 of them.
		for (int i = 0; i < 60 && vars(mc.f_91074_).mastery_hakudaExp == 0; i++)
			hit(sandbag);
		// The first gain raises fist mastery from 0 to 1; the next one is kept as exp.
		assertEquals(1, vars(mc.f_91074_).mastery_hakuda);
		assertEquals(5, vars(mc.f_91074_).mastery_hakudaExp);
		assertEquals("\u00A7aFist Exp : 5", mc.f_91065_.overlayMessage);
		assertTrue(chat().contains("\u00A7aFist Mastery : 1"), chat().toString());
	}

	@Test
	void jamesRevivesAPlayerAndOnceJamesIsKilledTheNextDeathIsReal() {
		setVars(v -> {
			v.james_summon = 1;
			v.acc_face = new ItemStack(AlrorixModItems.KENPACHI_EYE_PATCH.get());
		});
		JamesSummonEntity james = spawn(AlrorixModEntities.JAMES_SUMMON.get(), 2);
		onServer(() -> james.m_21828_(player()));
		dieWithNoAttacker();
		mc.tick(10);
		// Ten ticks on, the totem sound has played, there is no death screen, and the player lives
		// at 1 health.
		assertTrue(heard("minecraft:item.totem.use"));
		assertFalse(mc.deathScreen);
		assertTrue(onServer(() -> player().m_6084_()));
		assertEquals(1, health());
		assertTrue(onServer(() -> player().m_21023_(MobEffects.f_19605_)), "revived with regeneration");
		// The death was cancelled, so the accessories are neither dropped nor cleared.
		assertEquals(AlrorixModItems.KENPACHI_EYE_PATCH.get(), vars(mc.f_91074_).acc_face.m_41720_());
		// No item entity lies within 2 blocks, so nothing was dropped.
		assertEquals(0, onServer(() -> player().m_9236_().m_45976_(ItemEntity.class, player().m_20191_().m_82400_(2)).size()));
		// 1000 damage from one of the player's damage sources kills James, and james_summon falls
		// to 0 with it.
		onServer(() -> james.m_6469_(player().m_269291_().m_269264_(), 1000));
		assertEquals(0, vars(mc.f_91074_).james_summon);
		dieWithNoAttacker();
		// With james_summon at 0, the death now brings up the death screen.
		assertTrue(mc.deathScreen);
	}

	@Test
	void aPlayerWhoDiesInBankaiLeavesEveryForm() {
		setVars(v -> {
			v.stage3_ON = true;
			v.kazeshini_orb = true;
			v.stage_fusion_ON = true;
			// stage_mugetsu_unlock is what lets the death clear mugetsuForm; the later test
			// without it keeps the tag.
			v.stage_mugetsu_unlock = true;
			v.stage_visored_unlock = true;
			v.stage_visored_ON = true;
		});
		onServer(() -> player().getPersistentData().m_128379_("mugetsuForm", true));
		dieWithNoAttacker();
		assertFalse(vars(mc.f_91074_).stage_visored_ON);
		assertFalse(vars(mc.f_91074_).stage3_ON);
		assertFalse(vars(mc.f_91074_).kazeshini_orb);
		assertFalse(vars(mc.f_91074_).stage_fusion_ON);
		assertFalse(onServer(() -> player().getPersistentData().m_128471_("mugetsuForm")));
	}

	@Test
	void onEachTickRyujinsBankaiAndTheBladedancersSwordGiveTheirBuffs() {
		setVars(v -> {
			v.shinigami_bankaiON = true;
			v.zanpakuto_type = "RyujinJakka";
			v.stat_trait = "Bladedancer";
		});
		// The player burns for 5 seconds first, so the check that it is not on fire starts from a
		// burning player.
		onServer(() -> player().m_20254_(5));
		hold(new ItemStack(AlrorixModItems.ASAUCHI.get()));
		assertEquals(4, amplifier(MobEffects.f_19607_));
		assertFalse(onServer(() -> player().m_6060_()));
		assertEquals(2, amplifier(MobEffects.f_19598_));
	}

	// The rules and branches the jobs rest on.

	@Test
	void onlyAZanpakutoSpiritKillerIsRemovedNotAHollow() {
		ZanpakutoSpiritEntity spirit = spawn(AlrorixModEntities.ZANPAKUTO_SPIRIT.get(), 3);
		// The player is killed by the spirit and the spirit ends up removed; a respawn comes
		// before the next death.
		die(spirit);
		assertTrue(spirit.m_213877_());
		mc.respawn();
		FishboneEntity hollow = spawn(AlrorixModEntities.HOLLOW.get(), 3);
		die(hollow);
		// A hollow that kills the player stays in the world.
		assertFalse(hollow.m_213877_());
	}

	@Test
	void theFormsResetOnlyInBankaiAndMugetsuOnlyOnceUnlocked() {
		setVars(v -> v.kazeshini_orb = true);
		// With stage3_ON false, the death keeps the orb.
		dieWithNoAttacker();
		assertTrue(vars(mc.f_91074_).kazeshini_orb);
		mc.respawn();
		setVars(v -> v.stage3_ON = true);
		onServer(() -> player().getPersistentData().m_128379_("mugetsuForm", true));
		dieWithNoAttacker();
		assertFalse(vars(mc.f_91074_).kazeshini_orb);
		// mugetsuForm survives because stage_mugetsu_unlock was never set.
		assertTrue(onServer(() -> player().getPersistentData().m_128471_("mugetsuForm")));
	}

	@Test
	void zangetsuGivesStrengthOnlyInMugetsuAndAVisoredNeedsBankaiOrItsMask() {
		setVars(v -> {
			v.shinigami_bankaiON = true;
			v.zanpakuto_type = "Zangetsu";
		});
		mc.tick();
		// Bankai alone gives Zangetsu's effect nothing: -1 means the effect is absent.
		assertEquals(-1, amplifier(MobEffects.f_19600_));
		setVars(v -> v.playerForm_mugetsu = true);
		mc.tick();
		assertEquals(2, amplifier(MobEffects.f_19600_));
		setVars(v -> {
			v.shinigami_bankaiON = false;
			v.shinigami_trueZanpakutoON = true;
			v.visored_unlock = true;
			v.visored_type = "Poison";
		});
		// An effect at amplifier 0 for 200 ticks is added from the server thread, for the mask's
		// buff to remove later.
		onServer(() -> player().m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, true)));
		mc.tick();
		// Without visored_ON, the true zanpakuto and the unlock give nothing.
		assertEquals(-1, amplifier(MobEffects.f_19606_));
		setVars(v -> v.visored_ON = true);
		mc.tick();
		assertEquals(1, amplifier(MobEffects.f_19606_));
		// With the mask on, one effect comes at amplifier 1 and the 200-tick one is gone.
		assertEquals(-1, amplifier(MobEffects.f_19614_));
	}

	@Test
	void nimbleHasteNeedsAnEmptyHandAndBladedancerHasteASword() {
		setVars(v -> v.stat_trait = "Bladedancer");
		mc.tick();
		// Bladedancer with an empty hand gets no effect.
		assertEquals(-1, amplifier(MobEffects.f_19598_));
		setVars(v -> v.stat_trait = "Nimble");
		hold(new ItemStack(AlrorixModItems.ASAUCHI.get()));
		// Nimble with a sword gets none, while an empty hand gives amplifier 2.
		assertEquals(-1, amplifier(MobEffects.f_19598_));
		hold(ItemStack.f_41583_);
		assertEquals(2, amplifier(MobEffects.f_19598_));
	}

	@Test
	void kendoFromAnyHitNeedsAMasterySwordAndTheDummyAndSandbagStopAt40() {
		FullbringSoulEntity soul = spawn(AlrorixModEntities.FULLBRING_SOUL.get(), 2);
		// A bare-handed hit on an ordinary mob gives no kendo.
		hit(soul);
		assertEquals(0, vars(mc.f_91074_).mastery_kendo);
		hold(new ItemStack(AlrorixModItems.ASAUCHI.get()));
		hit(soul);
		assertEquals(1, vars(mc.f_91074_).mastery_kendo, "the first sword hit on any mob reaches kendo 1");
		setVars(v -> {
			// 40 is the cap named by the test; exp starts at 5000, so any gain would show.
			v.mastery_kendo = v.mastery_hakuda = 40;
			v.mastery_kedonExp = v.mastery_hakudaExp = 5000;
		});
		// The dummy and the sandbag stand on the side opposite the soul at 2.
		TrainningDummySummonEntity dummy = spawn(AlrorixModEntities.TRAINNING_DUMMY_SUMMON.get(), -2);
		SandbagSummonEntity sandbag = spawn(AlrorixModEntities.SANDBAG_SUMMON.get(), -3);
		for (int i = 0; i < 10; i++)
			hit(dummy);
		hold(ItemStack.f_41583_);
		for (int i = 0; i < 10; i++)
			hit(sandbag);
		assertEquals(40, vars(mc.f_91074_).mastery_kendo);
		assertEquals(40, vars(mc.f_91074_).mastery_hakuda);
		// Exp is unchanged at 5000: at mastery 40, twenty hits on the dummy and the sandbag add
		// nothing.
		assertEquals(5000, vars(mc.f_91074_).mastery_kedonExp);
		assertEquals(5000, vars(mc.f_91074_).mastery_hakudaExp);
	}
}
