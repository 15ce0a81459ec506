/*
 * Tests mod items as a player uses them in a running game. Each test first sets the player's
 * variables with setVars and puts an item in the main hand with hold. It then uses the item
 * through the client player and ticks so the server's reply comes back. Results are read from
 * client-side state (hand stack, armour, chat, variables, drawn frames) or, for spawned arrows,
 * placed blocks and death drops, on the server thread. The bow tests share drawAndRelease, which
 * counts only arrows that appeared during that one draw.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.init.AlrorixModBlocks;
import alrorix.deephantom15.com.init.AlrorixModItems;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ItemsTest extends InGame {
	private void use() {
		// Uses the main-hand item from the client player; callers tick afterwards before checking
		// anything the server sends back.
		mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
	}

	private ItemStack inHand() {
		return mc.f_91074_.m_21205_();
	}

	/** Draws the held bow for the given ticks, lets go and answers the damage the new arrow hits for, or 0 for none. */
	private double drawAndRelease(int ticks) {
		// Snapshot taken on the server thread so that arrows left from earlier draws are not
		// counted again.
		List<Entity> before = onServer(() -> List.copyOf(player().m_9236_().entities()));
		use();
		mc.tick(ticks);
		// Letting go ends the draw after the given ticks; a draw of 0 ticks is the weakest shot.
		mc.f_91072_.m_105277_(mc.f_91074_);
		// Each new arrow counts as its speed times its base damage, and the values are summed;
		// with no new arrow the sum is 0.
		return onServer(() -> player().m_9236_().entities().stream().filter(e -> e instanceof Arrow && !before.contains(e)).map(Arrow.class::cast)
				.mapToDouble(arrow -> arrow.m_20184_().m_82553_() * arrow.m_36789_()).sum());
	}

	@Test
	void eachHolyBowFiresAnArrowThatHitsHarderTheLongerItIsDrawn() {
		// One bow skill lets the bows fire at all (a new bow fires nothing), and 30 reiatsu pays
		// for the six draws below at 5 each, so exactly 0 is left.
		setVars(v -> {
			v.bow_skills = 1;
			v.stat_reiatsu = 30;
		});
		List<Supplier<Item>> bows = List.of(AlrorixModItems.HOLY_BOW::get, AlrorixModItems.HOLY_BOW_2::get, AlrorixModItems.SUPER_STAR_BOW::get);
		// Indexed in step with the bows list.
		double[] fullDamage = {5, 8, 8};
		for (int i = 0; i < bows.size(); i++) {
			hold(new ItemStack(bows.get(i).get()));
			// The tolerance is a fortieth of the full damage: for the first bow a quarter is 1.25
			// ± 0.125.
			assertEquals(fullDamage[i] / 4, drawAndRelease(0), fullDamage[i] / 40, "a quick shot hits for a quarter");
			assertEquals(fullDamage[i], drawAndRelease(25), fullDamage[i] / 40, "a full draw hits for the bow's damage");
		}
		assertEquals(0, vars(mc.f_91074_).stat_reiatsu, "each draw cost 5 reiatsu");
		// A seventh draw with no reiatsu left spawns no arrow, so the sum is 0, and the
		// requirement is said in chat.
		assertEquals(0, drawAndRelease(25));
		assertTrue(chat().contains("Req : 5+ Reiatsu"), chat().toString());
	}

	/** Uses the held item with the sneak key down, as a player changes a bow's skill. */
	private void sneakUse() {
		// The key is down for a tick before the use so the player is already sneaking when the
		// item is used, and released with another tick so later draws are not sneaking.
		KeyMapping sneak = Main.key(mc, "key.sneak");
		mc.pressKey(sneak);
		mc.tick();
		use();
		mc.releaseKey(sneak);
		mc.tick();
	}

	@Test
	void sneakingWithABowChangesItsSkillInsteadOfDrawingAndTheBowThenFires() {
		// Enough reiatsu that cost never blocks a draw, so the unchanged 500 below shows that the
		// sneaking use drew nothing.
		setVars(v -> v.stat_reiatsu = 500);
		hold(new ItemStack(AlrorixModItems.HOLY_BOW.get()));
		assertEquals(0, drawAndRelease(25), "a new Quincy's bow has no skill yet");
		sneakUse();
		assertEquals("Bow Skills : Basic Arrow", lastChat());
		assertEquals(500, vars(mc.f_91074_).stat_reiatsu, "a sneaking use draws nothing");
		assertTrue(drawAndRelease(25) > 0, "with a skill the bow fires");
		// A second sneaking use moves the skill on to 2.
		sneakUse();
		assertEquals(2, vars(mc.f_91074_).bow_skills);
		hold(new ItemStack(AlrorixModItems.SUPER_STAR_BOW.get()));
		// On this bow three sneaking uses step through its skills and wrap back to Basic Arrow.
		for (String skill : List.of("Klavier", "Licth Regen", "Basic Arrow")) {
			sneakUse();
			assertEquals("Bow Skills : " + skill, lastChat());
		}
	}

	@Test
	void readingAScrollGivesSpellExpAndWearsItUntilItIsGone() {
		hold(new ItemStack(AlrorixModItems.INCANTATION_SCROLL.get()));
		use();
		mc.tick();
		assertTrue(chat().stream().anyMatch(line -> line.startsWith("\u00A7aSpell Exp : ")), chat().toString());
		assertTrue(chat().contains("\u00A7aSpell Mastery : 1"), chat().toString());
		// The first reading wears the scroll by 5; twenty readings of 5 each use it up.
		assertEquals(5, inHand().m_41773_());
		// Readings must be three seconds (60 ticks) apart, or they teach nothing.
		mc.tick(60);
		use();
		mc.tick();
		double exp = vars(mc.f_91074_).mastery_kidoExp;
		assertTrue(exp >= 5, "a second reading adds exp toward the next mastery");
		// The latest Spell Exp line shows the stored exp cut to a whole number.
		assertEquals("\u00A7aSpell Exp : " + (int) exp, chat().stream().filter(line -> line.startsWith("\u00A7aSpell Exp : ")).reduce((a, b) -> b).get());
		assertEquals(10, inHand().m_41773_());
		// Readings three to twenty, each spaced by the 60-tick wait.
		for (int reading = 3; reading <= 20; reading++) {
			mc.tick(60);
			use();
		}
		mc.tick();
		assertTrue(inHand().m_41619_(), "the twentieth reading uses the scroll up");
	}

	@Test
	void rightClickingBenihimeSheathesAndDrawsIt() {
		hold(new ItemStack(AlrorixModItems.BENIHIME.get()));
		use();
		mc.tick();
		// Each use flips the stack's geckoAnim tag between the drawn and sheathed animation names.
		assertEquals("beni_unsheated", inHand().m_41784_().m_128461_("geckoAnim"));
		use();
		mc.tick();
		assertEquals("beni_sheated", inHand().m_41784_().m_128461_("geckoAnim"));
	}

	@Test
	void inBankaiRyujinPutsOnItsArmourAndGivesTheSavedArmourBack() {
		// Ryujin only swaps armour while bankai is on.
		setVars(v -> v.shinigami_bankaiON = true);
		// This chestplate is the armour that must be saved and later given back.
		onServer(() -> player().m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get())));
		hold(new ItemStack(AlrorixModItems.RYUJIN_BANKAI.get()));
		use();
		mc.tick();
		assertEquals(AlrorixModItems.RYUJIN_ARMOR_HELMET.get(), mc.f_91074_.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get(), mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(chat().contains("Flame ON"), chat().toString());
		use();
		// The saved armour is cleared 5 ticks after switching off, so 6 ticks let that happen.
		mc.tick(6);
		assertEquals(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get(), mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(mc.f_91074_.m_6844_(EquipmentSlot.HEAD).m_41619_());
		assertTrue(chat().contains("Flame Off"), chat().toString());
		assertTrue(vars(mc.f_91074_).s_body.m_41619_(), "the saved armour is cleared");
		// Off and on again within the 5 ticks: the late clearing keeps the armour saved by the new switch-on.
		use();
		mc.tick();
		use();
		mc.tick();
		use();
		mc.tick(6);
		// Off again: the chestplate comes back only if the delayed clearing left the newer save in
		// place.
		use();
		mc.tick();
		assertEquals(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get(), mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41720_());
	}

	@Test
	void drinkingAReishiDrinkAtQuest4UpdatesTheQuestHud() {
		// Quest 4 on the Shinigami path, with 1200 current reiatsu against the shown goal of 1000,
		// so the HUD marks the quest complete.
		setVars(v -> {
			v.quest_number = 4;
			v.ba_path_type = "Shinigami";
			v.stat_currentReiatsu = 1200;
			v.stat_level = 10;
			v.gui_questHUD = true;
		});
		// Two drinks, so that after one is drunk the stack still holds one.
		hold(new ItemStack(AlrorixModItems.SMALL_REISHI_DRINK.get(), 2));
		use();
		// Enough ticks for the drink to finish.
		mc.tick(32);
		assertEquals(1, inHand().m_41613_());
		List<String> texts = texts(mc.renderFrame());
		assertTrue(texts.contains("\u25C6Reiatsu : \u2727\u00A7a1200/1000"), texts.toString());
		assertTrue(texts.contains("\u00A7a\u25BAComplete"), texts.toString());
	}

	@Test
	void eachWornGeckoLibArmourPieceIsDrawnThroughItsRendererWithItsTexture() {
		// Each row holds the item supplier, the entry its renderer draws and the texture name it
		// must bind.
		List<List<Object>> pieces = List.of(List.of(AlrorixModItems.SHINIGAMI_SET_CHESTPLATE, "ShinigamiSetArmorRenderer CHEST", "n_shinigami_set_texture"),
				List.of(AlrorixModItems.CAPTAIN_ARMOR_SET_CHESTPLATE, "CaptainArmorSetArmorRenderer CHEST", "captain_armor_setv1"),
				List.of(AlrorixModItems.CAPTAIN_CLOAK_V_1_CHESTPLATE, "CaptainCloakV1ArmorRenderer CHEST", "captain_armor_setv2"),
				List.of(AlrorixModItems.CAPTAIN_CLOAKV_2_CHESTPLATE, "CaptainCloakv2ArmorRenderer CHEST", "captain_armor_setv3"),
				List.of(AlrorixModItems.FUSION_ZANGETSU_CHESTPLATE, "FusionZangetsuArmorRenderer CHEST", "f_zangetsu_texture"),
				List.of(AlrorixModItems.ICHIGO_WAR_SET_CHESTPLATE, "IchigoWarSetArmorRenderer CHEST", "ichigo_war_set_texture"));
		for (List<Object> piece : pieces) {
			@SuppressWarnings("unchecked")
			Supplier<Item> item = (Supplier<Item>) piece.get(0);
			hold(new ItemStack(item.get()));
			// Using a held chestplate puts it on.
			use();
			mc.tick();
			List<String> drawn = mc.renderFrame().drawn;
			int at = drawn.indexOf("render " + piece.get(1));
			assertTrue(at >= 0, drawn.toString());
			// The entry right after the renderer's is the buffer it draws into, named with its
			// texture.
			assertEquals("buffer entity_translucent(alrorix:textures/item/" + piece.get(2) + ".png)", drawn.get(at + 1));
		}
	}

	@Test
	void anSSStoneIsPlacedFromItsItem() {
		hold(new ItemStack(AlrorixModItems.SS_STONE.get()));
		// The stone is placed against the top face of this ground block, so it lands one block up
		// at (2, 64, 0).
		BlockPos ground = new BlockPos(2, 63, 0);
		mc.f_91072_.m_233732_(mc.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(2.5, 64, 0.5), Direction.UP, ground, false));
		assertEquals(AlrorixModBlocks.SS_STONE.get(), onServer(() -> player().m_9236_().m_8055_(ground.m_7494_()).m_60734_()));
	}

	@Test
	void anAccessoryTooltipNamesItsSlot() {
		hold(new ItemStack(AlrorixModItems.KUCHIKI_SCARF.get()));
		// Tooltip lines turned to plain strings, with formatting codes kept.
		List<String> lines = inHand().m_41651_(mc.f_91074_, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
		assertTrue(lines.contains("\u00A7f\u25C6Slot : Neck"), lines.toString());
	}

	@Test
	void aScrollTeachesNothingWithinThreeSecondsOfAReadingNorFromMastery60() {
		hold(new ItemStack(AlrorixModItems.INCANTATION_SCROLL.get()));
		use();
		mc.tick();
		// Chat size after the first reading; neither later reading may add a line.
		int said = chat().size();
		// A second reading at once falls within the three seconds.
		use();
		mc.tick();
		// From mastery 60 even a reading after the full wait is refused.
		setVars(v -> v.mastery_kido = 60);
		mc.tick(60);
		use();
		mc.tick();
		// Still worn only by the first reading.
		assertEquals(5, inHand().m_41773_());
		assertEquals(said, chat().size(), chat().toString());
	}

	@Test
	void dyingInBankaiGivesBackTheSavedArmourOnlyInRyujinsWeaponMode() {
		// Bankai is flagged on, yet no Ryujin armour swap has happened.
		setVars(v -> v.stage3_ON = true);
		onServer(() -> player().m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get())));
		// Without Ryujin's swap the worn chestplate is simply dropped.
		assertEquals(Set.of(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get()), dieWithNoAttacker(), "armour worn without Ryujin is kept");
		mc.respawn();
		// Set again after respawning, before the second life's checks.
		setVars(v -> {
			v.stage3_ON = true;
			v.shinigami_bankaiON = true;
		});
		onServer(() -> player().m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get())));
		hold(new ItemStack(AlrorixModItems.RYUJIN_BANKAI.get()));
		use();
		mc.tick();
		// Now the dropped items include both the weapon and the saved chestplate.
		assertEquals(Set.of(AlrorixModItems.RYUJIN_BANKAI.get(), AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get()), dieWithNoAttacker());
		// The saved armour is cleared after the same 5-tick delay as switching off.
		mc.tick(5);
		assertTrue(vars(mc.f_91074_).s_body.m_41619_());
	}
}
