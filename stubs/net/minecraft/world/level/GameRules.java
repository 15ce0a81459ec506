// Stand-in for Minecraft 1.20.1's GameRules: per-world boolean rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	/** RULE_KEEPINVENTORY */
	public static final Key<BooleanValue> f_46133_ = new Key<>("keepInventory", false);
	private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

	/** getRule */
	public BooleanValue m_46170_(Key<BooleanValue> key) {
		return rules.computeIfAbsent(key, k -> new BooleanValue(key.defaultValue));
	}

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T> {
		private final boolean defaultValue;

		Key(String id, boolean defaultValue) {
			this.defaultValue = defaultValue;
		}

	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/** get */
		public boolean m_46223_() {
			return value;
		}

		/** set */
		public void m_46246_(boolean value, MinecraftServer server) {
			// The server is ignored, whereas vanilla also runs the rule's change callback with it.
			this.value = value;
		}
	}
}
