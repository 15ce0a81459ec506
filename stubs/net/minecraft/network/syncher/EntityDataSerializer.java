// Stand-in for Minecraft 1.20.1's EntityDataSerializer: the type of a synched entity value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
