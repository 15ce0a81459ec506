// Stand-in for Minecraft 1.20.1's MobSpawnType: the reasons the mod and the natural spawns give.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, MOB_SUMMONED
}
