// Stand-in for Minecraft 1.20.1's BlockRenderDispatcher (passed around by the render context; draws nothing).
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
