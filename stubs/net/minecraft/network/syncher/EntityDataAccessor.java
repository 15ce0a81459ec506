// Stand-in for Minecraft 1.20.1's EntityDataAccessor: the key of one synched entity value (compared by
// identity: the stand-in keeps the values on the entity and sends no ids).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	EntityDataAccessor() {
	}
}
