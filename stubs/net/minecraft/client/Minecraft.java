// Stand-in for Minecraft 1.20.1's Minecraft: the client of the integrated game. Beside the members the
// mod uses, it holds what the host does for a player: joining, ticking the game, pressing keys,
// clicking, rendering a frame (recorded on the returned GuiGraphics) and respawning.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static Minecraft instance;
	private final IntegratedServer server;
	private final Deque<Runnable> inbox = new ArrayDeque<>();
	private final Window window = new Window();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ResourceManager resourceManager = new ResourceManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final EntityRenderDispatcher entityRenderDispatcher;
	private RenderBuffers renderBuffers;
	/** font */
	public final Font f_91062_ = new Font();
	/** gui */
	public final Gui f_91065_ = new Gui(this);
	/** options */
	public final Options f_91066_ = new Options();
	/** gameMode */
	public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
	/** level */
	public ClientLevel f_91073_;
	/** player */
	public LocalPlayer f_91074_;
	/** screen */
	public Screen f_91080_;
	/** Stand-in record: the death screen is showing. */
	public boolean deathScreen;

	public Minecraft(IntegratedServer server) {
		instance = this;
		this.server = server;
		this.entityRenderDispatcher = new EntityRenderDispatcher(this);
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getSingleplayerServer */
	public IntegratedServer m_91092_() {
		return server;
	}

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	/** getEntityRenderDispatcher */
	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/** renderBuffers: the frame's, while one renders */
	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	/** getItemRenderer */
	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	/** getBlockRenderer */
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	/** getResourceManager */
	public ResourceManager m_91098_() {
		return resourceManager;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** setScreen */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null) {
			KeyMapping.releaseAll();
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}

	/** execute: queued to run on the client thread */
	public void m_18707_(Runnable task) {
		inbox.add(task);
	}

	/** runAllTasks */
	public boolean m_18699_() {
		boolean any = !inbox.isEmpty();
		while (!inbox.isEmpty())
			inbox.poll().run();
		return any;
	}

	// ---- The host's part: what a player and the game loop do ----

	/** Joins the integrated server as a new player with this name. */
	public void joinWorld(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer(this, f_91073_, profile);
		f_91073_.m_7967_(f_91074_);
		server.executeBlocking(() -> server.m_6846_().m_11261_(new ServerGamePacketListenerImpl(this), new ServerPlayer(server, server.m_129783_(), profile)));
		flush();
	}

	/** The server's copy of the local player. */
	public ServerPlayer serverPlayer() {
		return server.call(() -> server.m_6846_().m_11259_(f_91074_.m_20148_()));
	}

	/** Delivers what each side sent the other until both are quiet. */
	public void flush() {
		boolean busy = true;
		while (busy)
			busy = server.handleClientMessages(f_91074_.m_20148_()) | m_18699_();
	}

	/** One game tick: the server's tick, then the client's. */
	public void tick() {
		flush();
		server.m_5705_();
		m_18699_();
		f_91073_.tick();
		flush();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** Presses a key: an open screen gets it, else the key mappings bound to it are pressed. */
	public void pressKey(KeyMapping mapping) {
		if (!f_91066_.f_92059_.contains(mapping))
			throw new IllegalStateException("Key mapping not registered: " + mapping.m_90860_());
		int key = mapping.getKeyCode();
		if (f_91080_ != null) {
			f_91080_.m_7933_(key, 0, 0);
		} else {
			KeyMapping.set(key, true);
		}
		flush();
	}

	public void releaseKey(KeyMapping mapping) {
		KeyMapping.set(mapping.getKeyCode(), false);
		flush();
	}

	/** A left click at a point of the screen (GUI-scaled coordinates). */
	public void click(double x, double y) {
		if (f_91080_ != null)
			f_91080_.m_6375_(x, y, 0);
		flush();
	}

	/**
	 * Renders one frame with the mouse off the window (-1, -1): the players, the mod's entities within 64
	 * blocks of the player (the client level holds only the players, so these are taken from the
	 * server's level; the game's own entity types are left out), the HUD, then the screen.
	 */
	public GuiGraphics renderFrame() {
		GuiGraphics graphics = new GuiGraphics();
		renderBuffers = new RenderBuffers(graphics.m_280091_());
		List<Entity> shown = new ArrayList<>(f_91073_.entities());
		shown.addAll(server.call(() -> {
			ServerPlayer self = serverPlayer();
			return self.m_9236_().entities().stream().filter(e -> !"minecraft".equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135827_()) && e.m_20280_(self) <= 64 * 64).toList();
		}));
		for (Entity entity : shown)
			entityRenderDispatcher.m_114384_(entity, 0, 0, 0, entity.m_146908_(), 1.0F, new PoseStack(), graphics.m_280091_(), 15728880);
		f_91065_.m_280421_(graphics, 1.0F);
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, -1, -1, 1.0F);
		return graphics;
	}

	/** Clicks "Respawn" on the death screen. */
	public void respawn() {
		f_91074_.m_7583_();
		flush();
	}

	// ---- What the server's messages do on the client ----

	public void applySlot(int containerId, int slot, ItemStack stack) {
		AbstractContainerMenu menu = f_91074_.f_36096_.f_38840_ == containerId ? f_91074_.f_36096_ : containerId == 0 ? f_91074_.f_36095_ : null;
		if (menu != null && slot < menu.f_38839_.size())
			menu.m_182406_(slot, 0, stack);
	}

	public <T extends AbstractContainerMenu> void openMenuFromServer(MenuType<T> type, int containerId, Component title, FriendlyByteBuf extraData) {
		Screen screen = MenuScreens.create(type, this, containerId, title, extraData);
		f_91074_.f_36096_ = ((net.minecraft.client.gui.screens.inventory.MenuAccess<?>) screen).m_6262_();
		m_91152_(screen);
	}

	public void closeScreenFromServer() {
		f_91074_.m_108763_();
	}

	public void moveLocalPlayer(double x, double y, double z, float yRot, float xRot, float health) {
		f_91074_.m_7678_(x, y, z, yRot, xRot);
		f_91074_.m_21153_(health);
	}

	public void showDeathScreen() {
		deathScreen = true;
		m_91152_(null);
	}

	public void respawnLocalPlayer() {
		LocalPlayer old = f_91074_;
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		f_91073_.entities().remove(old);
		f_91074_ = new LocalPlayer(this, f_91073_, old.m_36316_());
		f_91073_.m_7967_(f_91074_);
		deathScreen = false;
		m_91152_(null);
	}
}
