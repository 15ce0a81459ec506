// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** containing */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	/** offset */
	public BlockPos m_7918_(int dx, int dy, int dz) {
		// Always a new BlockPos; Minecraft returns this for a zero offset.
		return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	/** above */
	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	/** relative */
	public BlockPos m_121945_(Direction direction) {
		return m_7918_(direction.dx, direction.dy, direction.dz);
	}
}
