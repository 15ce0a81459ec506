// Stand-in for Minecraft 1.20.1's ItemInHandRenderer (passed around by the render context; draws nothing).
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
