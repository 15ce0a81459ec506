// Stand-in for Minecraft 1.20.1's Attribute: a named value with a default (no value the mod sets
// leaves vanilla's range, so the stand-in keeps none).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	public Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	/** getDefaultValue */
	public double m_22082_() {
		return defaultValue;
	}
}
