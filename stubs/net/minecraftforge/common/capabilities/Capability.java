// Stand-in for Forge's Capability: the key of one kind of attached data (compared by identity).
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	Capability() {
	}
}
