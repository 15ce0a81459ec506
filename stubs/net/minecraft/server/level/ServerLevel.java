// Stand-in for Minecraft 1.20.1's ServerLevel: the integrated server's world.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false, new LevelData(new GameRules()));
		this.server = server;
	}

	/** getServer */
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** tick: the natural spawns, then the entities */
	@Override
	public void tick() {
		NaturalSpawner.tick(this);
		super.tick();
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** getSharedSpawnPos */
	public BlockPos m_220360_() {
		// Fixed here, while the game reads the spawn point from the level data.
		return new BlockPos(0, 64, 0);
	}

	/** sendParticles: recorded; the players' clients would show them */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns count, while the game returns how many players got the packet.
		particles.add(particle + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		return count;
	}

}
