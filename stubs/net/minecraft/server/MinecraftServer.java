// Stand-in for Minecraft 1.20.1's MinecraftServer: one world, its players and the server tick, all run
// on the server thread (in FML's SERVER thread group). Forge's ServerTickEvent is posted around each tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public abstract class MinecraftServer {
	private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private final Deque<Consumer<ServerPlayer>> fromClient = new ArrayDeque<>();
	private ServerLevel overworld;
	private PlayerList playerList;

	protected MinecraftServer() {
		executeBlocking(() -> {
			overworld = new ServerLevel(this);
			playerList = new PlayerList(this);
		});
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return overworld;
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** Runs the work on the server thread and waits for it; its errors are thrown here. */
	public void executeBlocking(Runnable work) {
		call(() -> {
			work.run();
			return null;
		});
	}

	/** Computes a value on the server thread. */
	public <T> T call(Supplier<T> work) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			return work.get();
		Future<T> future = thread.submit(work::get);
		try {
			return future.get();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new IllegalStateException(e.getCause());
		}
	}

	/** A message from the local client, handled by the server with the sending player before its next tick. */
	public void queueFromClient(Consumer<ServerPlayer> packet) {
		fromClient.add(packet);
	}

	/** Handles the queued client messages on the server thread; true when there were any. */
	public boolean handleClientMessages(UUID sender) {
		if (fromClient.isEmpty())
			return false;
		executeBlocking(() -> {
			while (!fromClient.isEmpty())
				fromClient.poll().accept(playerList.m_11259_(sender));
		});
		return true;
	}

	/** tickServer */
	public void m_5705_() {
		executeBlocking(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
			overworld.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		});
	}

	public void stop() {
		thread.shutdownNow();
	}
}
