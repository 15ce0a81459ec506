/*
 * Drives a running game through the accessory key, the accessory page and deaths. It checks what
 * chat, the page's six accessory slots and the rendered frame show. Accessories are either set
 * straight into the player's variables or placed by clicking slots, whose window positions come
 * from the 172x220 panel centred in the window. Each check renders its own frame.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import alrorix.deephantom15.com.client.gui.GUIAccessoriesScreen;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class AccessoriesTest extends InGame {
	/**
	 * Drawn entries for a worn accessory begin with this text, followed by the texture file and
	 * the model name, as in "kuchiki_scarf_texture.png Modelacc_neck".
	 */
	private static final String WORN = "render KleidersPlayerAnimatedRenderer Dev alrorix:textures/entities/";

	private void pressAccessoriesKey() {
		// Two ticks after the tap let the key's handling run before the test looks at chat or the
		// open screen.
		tapKey("key.alrorix.open_accessories");
		mc.tick(2);
	}

	private static ItemStack stack(RegistryObject<Item> item) {
		return new ItemStack(item.get());
	}

	/** Where the open page draws an item in slot index: its panel (172x220) is centred in the window. */
	private String slotAt(int index) {
		Slot slot = mc.f_91074_.f_36096_.m_38853_(index);
		// Integer division centres the panel: in a window 854 wide, a slot at x 8 is drawn at (854
		// - 172) / 2 + 8 = 349.
		return ((mc.m_91268_().m_85445_() - 172) / 2 + slot.f_40220_) + "," + ((mc.m_91268_().m_85446_() - 220) / 2 + slot.f_40221_);
	}

	private void clickSlot(int index) {
		Slot slot = mc.f_91074_.f_36096_.m_38853_(index);
		// The click lands one pixel right of and below the slot's drawn corner, so it falls inside
		// the slot.
		mc.click((mc.m_91268_().m_85445_() - 172) / 2 + slot.f_40220_ + 1, (mc.m_91268_().m_85446_() - 220) / 2 + slot.f_40221_ + 1);
	}

	/** The items the open page draws in its six accessory slots. */
	private List<String> accessorySlotsShown() {
		Set<String> slots = Set.of(slotAt(0), slotAt(1), slotAt(2), slotAt(3), slotAt(4), slotAt(5));
		// An item entry ends with its position, as in "item 1 alrorix:prayer_beads at x,y". Only
		// entries whose last word is one of the six slot positions are kept, and they stay in draw
		// order.
		return mc.renderFrame().drawn.stream().filter(s -> s.startsWith("item ") && slots.contains(s.substring(s.lastIndexOf(' ') + 1))).toList();
	}

	/** The accessory models drawn over the player in one frame, as "texture model". */
	private Set<String> accessoriesRendered() {
		return mc.renderFrame().drawn.stream().filter(s -> s.startsWith(WORN)).map(s -> s.substring(WORN.length())).collect(Collectors.toSet());
	}

	@Test
	void beforeLoginHasFinishedTheKeyAsksToWait() {
		setVars(v -> v.player_On = false);
		pressAccessoriesKey();
		assertEquals(List.of("Wait...for the server to load"), chat());
		assertNull(mc.f_91080_);
	}

	@Test
	void theKeyOpensThePageWithTheWornAccessoriesInTheirSlots() {
		setVars(v -> {
			v.acc_face = stack(AlrorixModItems.ISHIDA_GLASSES);
			v.acc_neck = stack(AlrorixModItems.PRAYER_BEADS);
			v.acc_right_arm = stack(AlrorixModItems.LIEUTENANT_BADGE);
		});
		pressAccessoriesKey();
		assertInstanceOf(GUIAccessoriesScreen.class, mc.f_91080_);
		// Face, neck and right arm show in slots 0, 1 and 5, while slots 2 to 4 stay empty, so the
		// list holds exactly three items.
		assertEquals(List.of("item 1 alrorix:ishida_glasses at " + slotAt(0), "item 1 alrorix:prayer_beads at " + slotAt(1), "item 1 alrorix:lieutenant_badge at " + slotAt(5)), accessorySlotsShown());
	}

	@Test
	void accessoriesPutOnThePageAreThereWhenItIsReopened() {
		onServer(() -> {
			player().m_150109_().m_36054_(stack(AlrorixModItems.ISHIDA_GLASSES));
			player().m_150109_().m_36054_(stack(AlrorixModItems.FLOWER_CLOAK));
			player().m_150109_().m_36054_(new ItemStack(AlrorixModItems.BROKEN_CROSS.get(), 5));
		});
		mc.tick();
		pressAccessoriesKey();
		// Slots 33-35 are the hotbar's first three; 0 is the face slot, 2 the body slot, 3 the back slot.
		clickSlot(33);
		clickSlot(0);
		clickSlot(34);
		clickSlot(3);
		// A slot takes one of a stack of five; the four left are put back in the hotbar.
		clickSlot(35);
		clickSlot(2);
		clickSlot(35);
		escape();
		assertNull(mc.f_91080_);
		// Inventory index 2 is the hotbar slot the page numbers 35: five broken crosses, less the
		// one now in the body slot, leave 4.
		assertEquals(4, onServer(() -> player().m_150109_().m_8020_(2).m_41613_()));
		pressAccessoriesKey();
		assertEquals(List.of("item 1 alrorix:ishida_glasses at " + slotAt(0), "item 1 alrorix:broken_cross at " + slotAt(2), "item 1 alrorix:flower_cloak at " + slotAt(3)), accessorySlotsShown());
		assertEquals(4, onServer(() -> player().m_150109_().m_8020_(2).m_41613_()), "nothing is lost on reopening");
	}

	@Test
	void eachWornAccessoryIsRenderedOnThePlayerAndAnEmptySlotIsNot() {
		setVars(v -> {
			v.acc_face = stack(AlrorixModItems.OETSU_SHADES);
			v.acc_neck = stack(AlrorixModItems.KUCHIKI_SCARF);
			v.acc_back = stack(AlrorixModItems.SQUAD_1_CLOAK);
		});
		// Only the three filled slots draw a model, each named after its slot, and the empty slots
		// add nothing to the set.
		assertEquals(Set.of("oetsu_glasses_texture.png Modelacc_face", "kuchiki_scarf_texture.png Modelacc_neck", "acc_back_squad_1_texture.png Modelacc_back"), accessoriesRendered());
	}

	@Test
	void onDeathWithoutKeepInventoryTheAccessoriesDropAndTheirSlotsEmpty() {
		setVars(v -> {
			v.acc_face = stack(AlrorixModItems.KENPACHI_EYE_PATCH);
			v.acc_back = stack(AlrorixModItems.FLAME_CLOAK);
		});
		LivingEntity hollow = onServer(() -> AlrorixModEntities.HOLLOW.get().m_20615_(player().m_9236_()));
		// The death answers exactly the two worn items.
		assertEquals(Set.of(AlrorixModItems.KENPACHI_EYE_PATCH.get(), AlrorixModItems.FLAME_CLOAK.get()), die(hollow));
		mc.tick(20);
		mc.respawn();
		pressAccessoriesKey();
		assertEquals(List.of(), accessorySlotsShown());
		assertEquals(Set.of(), accessoriesRendered());
	}

	// Rules and branches the jobs rest on.

	@Test
	void aBadgeOnEachArmDrawsThatArmsOwnModel() {
		setVars(v -> {
			v.acc_left_arm = stack(AlrorixModItems.LIEUTENANT_BADGE);
			v.acc_right_arm = stack(AlrorixModItems.LIEUTENANT_BADGE);
		});
		// Both arms share one texture, but the right arm has its own model name, so the set keeps
		// two entries.
		assertEquals(Set.of("badge_lieutenant_texture.png Modelbadge_lieutenant", "badge_lieutenant_texture.png Modelbadge_lieutenant_right"), accessoriesRendered());
	}

	@Test
	void keepInventoryKeepsTheAccessories() {
		setVars(v -> v.acc_back = stack(AlrorixModItems.FLOWER_CLOAK));
		onServer(() -> player().m_9236_().m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(true, server));
		assertEquals(Set.of(), dieWithNoAttacker());
		mc.tick(20);
		mc.respawn();
		assertEquals(Set.of("acc_back_flower_cloak_texture.png Modelacc_back"), accessoriesRendered());
	}
}
