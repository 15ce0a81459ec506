// Stand-in for Minecraft 1.20.1's PoseStack: a stack of translations (nothing the stand-in records is
// scaled, so scaling keeps nothing).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[]{0, 0, 0});
	}

	/** pushPose */
	public void m_85836_() {
		stack.push(stack.peek().clone());
	}

	/** popPose */
	public void m_85849_() {
		if (stack.size() == 1)
			throw new IllegalStateException("Pose stack underflow");
		stack.pop();
	}

	/** translate */
	public void m_85837_(double x, double y, double z) {
		double[] p = stack.peek();
		p[0] += x;
		p[1] += y;
		p[2] += z;
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
	}

	/** The x offset of the current pose. */
	public double offsetX() {
		return stack.peek()[0];
	}

	/** The y offset of the current pose. */
	public double offsetY() {
		return stack.peek()[1];
	}

}
