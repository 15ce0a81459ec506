// Stand-in for Minecraft 1.20.1's GuiGraphics: records each text, blit, item and tooltip drawn (at
// screen coordinates) on a plain list; what renderers draw in the frame goes on the same list.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	/** Stand-in record of the frame, in drawing order. */
	public final List<String> drawn = new ArrayList<>();
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource(drawn);

	private String at(int x, int y) {
		return (x + (int) pose.offsetX()) + "," + (y + (int) pose.offsetY());
	}

	/** pose */
	public PoseStack m_280168_() {
		return pose;
	}

	/** bufferSource */
	public MultiBufferSource.BufferSource m_280091_() {
		return bufferSource;
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height + " from " + (int) u + "," + (int) v);
	}

	/** drawString(font, text, x, y, color, shadow) */
	public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + at(x, y) + " color " + color);
	}

	/** drawString(font, component, x, y, color, shadow) */
	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/** renderItem */
	public void m_280480_(ItemStack stack, int x, int y) {
		if (!stack.m_41619_())
			drawn.add("item " + stack + " at " + at(x, y));
	}

	/** renderTooltip(font, text, x, y) */
	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add("tooltip \"" + text.getString() + "\" at " + at(x, y));
	}
}
