// Stand-in for Minecraft 1.20.1's PoseStack: a stack of translations and scales.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[]{0, 0, 0, 1, 1, 1});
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
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	/** translate(float) */
	public void m_252880_(float x, float y, float z) {
		m_85837_(x, y, z);
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
		double[] p = stack.peek();
		p[3] *= x;
		p[4] *= y;
		p[5] *= z;
	}

	/** mulPose: rotations are not tracked */
	public void m_252781_(Quaternionf rotation) {
	}

	/** The x offset of the current pose. */
	public double offsetX() {
		return stack.peek()[0];
	}

	/** The y offset of the current pose. */
	public double offsetY() {
		return stack.peek()[1];
	}

	/** clear: whether only the base pose is left */
	public boolean m_85850_() {
		return stack.size() == 1;
	}
}
