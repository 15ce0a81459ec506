// Stand-in for Minecraft 1.20.1's MultiBufferSource. The stand-in's BufferSource draws nothing: it
// records each render type asked for, and what renderers say they drew, on a plain list.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

public interface MultiBufferSource {
	/** getBuffer */
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		private final List<String> record;

		public BufferSource(List<String> record) {
			this.record = record;
		}

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			record.add("buffer " + type);
			return new VertexConsumer() {
			};
		}

		/** A renderer's record of what it drew. */
		public void record(String entry) {
			record.add(entry);
		}
	}

	/** Records an entry when the buffer source is the stand-in's recording one. */
	static void record(MultiBufferSource buffer, String entry) {
		if (buffer instanceof BufferSource source)
			source.record(entry);
	}
}
