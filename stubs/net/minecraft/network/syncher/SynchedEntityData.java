// Stand-in for Minecraft 1.20.1's SynchedEntityData: an entity's values that the game keeps in step
// on both sides (the stand-in keeps them on the entity).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> ID_COUNTS = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	/** defineId: the next free id of the class (its superclasses' ids come first) */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
		int id = ID_COUNTS.merge(type, 1, Integer::sum) + 100 * depth(type);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int depth(Class<?> type) {
		int d = 0;
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			d++;
		return d;
	}

	/** define */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.putIfAbsent(key.m_135015_(), value) != null)
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
	}

	/** set */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Data value id not found: " + key.m_135015_());
		values.put(key.m_135015_(), value);
	}

}
