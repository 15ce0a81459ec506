// Stand-in for Minecraft 1.20.1's KeyMapping: a named key with its down state.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private boolean isDown;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		ALL.add(this);
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/** isDown */
	public boolean m_90857_() {
		return isDown;
	}

	/** setDown */
	public void m_7249_(boolean value) {
		isDown = value;
	}

	/** releaseAll: every mapping up (the game does this when a screen opens) */
	public static void releaseAll() {
		for (KeyMapping m : ALL)
			m.m_7249_(false);
	}

	/** set: the down state of every mapping bound to the key */
	public static void set(int keyCode, boolean down) {
		for (KeyMapping m : ALL)
			if (m.keyCode == keyCode)
				m.m_7249_(down);
	}
}
