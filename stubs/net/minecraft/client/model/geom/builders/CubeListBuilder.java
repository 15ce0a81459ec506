// Stand-in for Minecraft 1.20.1's CubeListBuilder: the cubes of a part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	final List<float[]> cubes = new ArrayList<>();
	private int xTexOffs, yTexOffs;
	private boolean mirror;

	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs */
	public CubeListBuilder m_171514_(int x, int y) {
		xTexOffs = x;
		yTexOffs = y;
		return this;
	}

	/** mirror */
	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	/** mirror(boolean) */
	public CubeListBuilder m_171555_(boolean value) {
		mirror = value;
		return this;
	}

	/** addBox(x, y, z, width, height, depth, deformation) */
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
		cubes.add(new float[]{x - deformation.growX, y - deformation.growY, z - deformation.growZ, w + 2 * deformation.growX, h + 2 * deformation.growY, d + 2 * deformation.growZ, xTexOffs, yTexOffs, mirror ? 1 : 0});
		return this;
	}

}
