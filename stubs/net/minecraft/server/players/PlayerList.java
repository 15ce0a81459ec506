// Stand-in for Minecraft 1.20.1's PlayerList: joins players (posting PlayerLoggedInEvent) and respawns them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** getPlayer */
	@Nullable
	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	/** placeNewPlayer */
	public void m_11261_(ServerGamePacketListenerImpl connection, ServerPlayer player) {
		player.f_8906_ = connection;
		players.add(player);
		player.m_284548_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** respawn: a new player entity takes the old one's place and connection */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		// This stub always respawns into the server's overworld at the new entity's default
		// position, unlike the game, which uses the player's respawn dimension and point.
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
		player.f_8906_ = old.f_8906_;
		player.m_9015_(old, keepEverything);
		players.add(player);
		level.m_7967_(player);
		player.f_8906_.sendToClient(() -> net.minecraft.client.Minecraft.m_91087_().respawnLocalPlayer());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
