// Stand-in for Minecraft 1.20.1's ServerGamePacketListenerImpl: a server player's link to its client.
// What the server sends is queued on the client and runs there on the client's thread.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;

public class ServerGamePacketListenerImpl {
	private final Minecraft client;

	public ServerGamePacketListenerImpl(Minecraft client) {
		this.client = client;
	}

	public void sendToClient(Runnable packet) {
		client.m_18707_(packet);
	}
}
