// Stand-in for Minecraft 1.20.1's CubeDeformation: how much a cube grows (the stand-in keeps no cubes,
// so it keeps no size).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	/** NONE */
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

	public CubeDeformation(float grow) {
	}
}
