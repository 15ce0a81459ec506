// Stand-in for Minecraft 1.20.1's AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds every instance up front, where Minecraft's map creates each one on first lookup.
 */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
	}

	/** getInstance */
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}
}
