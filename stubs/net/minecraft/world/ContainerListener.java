// Stand-in for Minecraft 1.20.1's ContainerListener.
package net.minecraft.world;

public interface ContainerListener {
	/** containerChanged */
	void m_5757_(Container container);
}
