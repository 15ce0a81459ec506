// Stand-in for Minecraft 1.20.1's IntegratedServer: the single-player server inside the client.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
