package alrorix.deephantom15.com;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test plays in a new integrated game started as the host starts it, with one joined player.
 * Server-side work runs on the server thread; the client acts through the host's keys and clicks.
 */
abstract class InGame {
	protected Minecraft mc;
	protected MinecraftServer server;

	@BeforeEach
	void launchGame() {
		mc = Main.launch("Dev");
		server = mc.m_91092_();
	}

	@AfterEach
	void stopGame() {
		server.stop();
	}

	protected ServerPlayer player() {
		return mc.serverPlayer();
	}

	protected void onServer(Runnable work) {
		server.executeBlocking(work);
		mc.flush();
	}

	protected <T> T onServer(Supplier<T> work) {
		T value = server.call(work);
		mc.flush();
		return value;
	}

	/** The texts a frame drew, in order. */
	protected static List<String> texts(GuiGraphics frame) {
		List<String> texts = new ArrayList<>();
		for (String entry : frame.drawn)
			if (entry.startsWith("text "))
				texts.add(entry.substring(entry.indexOf('"') + 1, entry.lastIndexOf('"')));
		return texts;
	}

	protected static AlrorixModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Changes the server player's variables and syncs them, as the mod's procedures do. */
	protected void setVars(Consumer<AlrorixModVariables.PlayerVariables> change) {
		onServer(() -> {
			AlrorixModVariables.PlayerVariables variables = vars(player());
			change.accept(variables);
			variables.syncPlayerVariables(player());
		});
	}

	/** Clicks the open screen's button that the screen stored in its menu's guistate under "button:name". */
	protected void clickButton(Map<String, Object> guistate, String name) {
		AbstractWidget button = (AbstractWidget) guistate.get("button:" + name);
		mc.click(button.m_252754_() + 1, button.m_252907_() + 1);
	}

	protected List<String> chat() {
		return mc.f_91065_.m_93076_().messages;
	}

	protected String lastChat() {
		return chat().get(chat().size() - 1);
	}

	/** Taps the key of this name, as a player does. */
	protected void tapKey(String name) {
		KeyMapping key = Main.key(mc, name);
		mc.pressKey(key);
		mc.releaseKey(key);
	}

	/** A player who has chosen a path presses the menu key, which opens the home page. */
	protected void openHome() {
		setVars(v -> v.ba_path_selected = true);
		tapKey("key.alrorix.open_menu");
	}

	/** Escape, handled by the open screen. */
	protected void escape() {
		mc.f_91080_.m_7933_(256, 0, 0);
		mc.flush();
	}

	/** Puts the stack into the player's main hand on the server; a tick brings it to the client. */
	protected void hold(ItemStack stack) {
		onServer(() -> player().m_21008_(InteractionHand.MAIN_HAND, stack));
		mc.tick();
	}

	/** Spawns a mob of the type dx blocks east of the player, as a summon does. */
	protected <T extends Entity> T spawn(EntityType<T> type, double dx) {
		return onServer(() -> type.m_262496_((ServerLevel) player().m_9236_(), BlockPos.m_274561_(player().m_20185_() + dx, player().m_20186_(), player().m_20189_()), MobSpawnType.MOB_SUMMONED));
	}

	/** Kills the player by this mob's attack (null: a death with no attacker), lets a tick pass and answers the items the death dropped. */
	protected Set<Item> die(LivingEntity killer) {
		Set<Item> drops = onServer(() -> {
			List<Entity> before = List.copyOf(player().m_9236_().entities());
			player().m_6469_(killer == null ? player().m_269291_().m_269264_() : player().m_269291_().m_269333_(killer), 1000);
			return player().m_9236_().entities().stream().filter(e -> e instanceof ItemEntity && !before.contains(e)).map(e -> ((ItemEntity) e).m_32055_())
					.filter(stack -> !stack.m_41619_()).map(ItemStack::m_41720_).collect(Collectors.toSet());
		});
		mc.tick();
		return drops;
	}

	protected Set<Item> dieWithNoAttacker() {
		return die(null);
	}

	/** How many of the item the client's inventory holds. */
	protected int count(Item item) {
		return mc.f_91074_.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}
}
