// Stand-in for Minecraft 1.20.1's ResourceManager (passed around by the render context; no assets are read).
package net.minecraft.server.packs.resources;

public class ResourceManager {
}
