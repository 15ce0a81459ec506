// Stand-in for Minecraft 1.20.1's NaturalSpawner. Each server tick it makes one spawn attempt near each
// player: a monster that the forge:add_spawns biome modifiers (data/<namespace>/forge/biome_modifier/)
// put into the flat world's biome, picked by weight, on the ground 24 to 128 blocks away. The mob
// spawns only when its type's spawn rule passes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.DataResources;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public final class NaturalSpawner {
	/** The monster types that the biome modifiers add to the flat world's biome, each as often as its weight; read once. */
	private static List<EntityType<?>> monsters;

	@SuppressWarnings("unchecked")
	private static synchronized List<EntityType<?>> monsters() {
		if (monsters == null) {
			monsters = new ArrayList<>();
			for (ResourceLocation id : DataResources.list("forge/biome_modifier")) {
				Map<String, Object> modifier = (Map<String, Object>) DataResources.read("forge/biome_modifier", id);
				// The flat world's one biome is in #minecraft:is_overworld.
				if (!"forge:add_spawns".equals(modifier.get("type")) || !"#minecraft:is_overworld".equals(modifier.get("biomes")))
					continue;
				Map<String, Object> spawner = (Map<String, Object>) modifier.get("spawners");
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation((String) spawner.get("type")));
				if (type != null && type.m_20674_() == MobCategory.MONSTER)
					for (int i = 0; i < (Double) spawner.get("weight"); i++)
						monsters.add(type);
			}
		}
		return monsters;
	}

	/** The server tick's spawn attempts. */
	public static void tick(ServerLevel level) {
		List<EntityType<?>> types = monsters();
		if (types.isEmpty())
			return;
		for (Player player : level.m_6907_()) {
			double angle = level.f_46441_.m_188500_() * 2 * Math.PI, distance = 24 + level.f_46441_.m_188500_() * 104;
			BlockPos pos = BlockPos.m_274561_(player.m_20185_() + Math.cos(angle) * distance, 64, player.m_20189_() + Math.sin(angle) * distance);
			while (!level.m_8055_(pos).m_60795_())
				pos = pos.m_7494_();
			spawn(level, types.get(level.f_46441_.m_188503_(types.size())), pos);
		}
	}

	private static <T extends Entity> void spawn(ServerLevel level, EntityType<T> type, BlockPos pos) {
		if (SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_))
			type.m_262496_(level, pos, MobSpawnType.NATURAL);
	}
}
