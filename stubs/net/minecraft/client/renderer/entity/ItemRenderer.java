// Stand-in for Minecraft 1.20.1's ItemRenderer (passed around by the render context; draws nothing).
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
