// Stand-in for Minecraft 1.20.1's KeyMapping: a named key with its down state and click count.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** getName */
	public String m_90860_() {
		return name;
	}

	/** getCategory */
	public String m_90858_() {
		return category;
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

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** click: counts a click on every mapping bound to the key */
	public static void click(int keyCode) {
		for (KeyMapping m : ALL)
			if (m.keyCode == keyCode)
				m.clickCount++;
	}

	/** releaseAll: every mapping up, its clicks dropped (the game does this when a screen opens) */
	public static void releaseAll() {
		for (KeyMapping m : ALL) {
			m.clickCount = 0;
			m.m_7249_(false);
		}
	}

	/** set: the down state of every mapping bound to the key */
	public static void set(int keyCode, boolean down) {
		for (KeyMapping m : ALL)
			if (m.keyCode == keyCode)
				m.m_7249_(down);
	}
}
