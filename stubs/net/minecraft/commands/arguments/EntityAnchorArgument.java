// Stand-in for Minecraft 1.20.1's EntityAnchorArgument (only its Anchor is used, and of it only EYES).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
