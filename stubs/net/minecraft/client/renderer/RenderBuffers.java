// Stand-in for Minecraft 1.20.1's RenderBuffers: the buffer source of the frame being rendered.
package net.minecraft.client.renderer;

public class RenderBuffers {
	private final MultiBufferSource.BufferSource bufferSource;

	public RenderBuffers(MultiBufferSource.BufferSource bufferSource) {
		this.bufferSource = bufferSource;
	}

	/** bufferSource */
	public MultiBufferSource.BufferSource m_110104_() {
		return bufferSource;
	}
}
