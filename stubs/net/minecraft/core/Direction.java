// Stand-in for Minecraft 1.20.1's Direction (the direction the mod names).
package net.minecraft.core;

public enum Direction {
	UP(0, 1, 0);

	final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
}
