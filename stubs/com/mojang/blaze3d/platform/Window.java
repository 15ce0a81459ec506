// Stand-in for Minecraft 1.20.1's Window: a fixed 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {

	/** getGuiScaledWidth */
	public int m_85445_() {
		return 427;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return 240;
	}
}
