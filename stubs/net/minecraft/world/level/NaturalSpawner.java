// Stand-in for Minecraft 1.20.1's NaturalSpawner. Each server tick it makes one monster spawn attempt
// near each player: a mob that the forge:add_spawns biome modifiers (data/<namespace>/forge/biome_modifier/)
// put into the flat world's biome, picked by weight, on the ground 24 to 128 blocks away. The mobs
// spawn only when their type's spawn rule passes, and while fewer than 70 monsters are in the level.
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
	/** The flat world's one biome and the biome tag it is in. */
	private static final List<String> BIOME = List.of("minecraft:plains", "#minecraft:is_overworld");
	private static final int MONSTER_CAP = 70;
	private static List<Spawner> monsters;

	private record Spawner(EntityType<?> type, int weight, int minCount, int maxCount) {
	}

	/** The monster spawners that the biome modifiers add to the flat world's biome, read once. */
	@SuppressWarnings("unchecked")
	private static synchronized List<Spawner> monsters() {
		if (monsters == null) {
			monsters = new ArrayList<>();
			for (ResourceLocation id : DataResources.list("forge/biome_modifier")) {
				Map<String, Object> modifier = (Map<String, Object>) DataResources.read("forge/biome_modifier", id);
				Object biomes = modifier.get("biomes"), spawners = modifier.get("spawners");
				if (!"forge:add_spawns".equals(modifier.get("type")) || !(biomes instanceof List<?> list ? list.stream().anyMatch(BIOME::contains) : BIOME.contains(biomes)))
					continue;
				for (Object entry : spawners instanceof List<?> list ? list : List.of(spawners)) {
					Map<String, Object> spawner = (Map<String, Object>) entry;
					EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation((String) spawner.get("type")));
					if (type != null && type.m_20674_() == MobCategory.MONSTER)
						monsters.add(new Spawner(type, ((Double) spawner.get("weight")).intValue(), ((Double) spawner.get("minCount")).intValue(), ((Double) spawner.get("maxCount")).intValue()));
				}
			}
		}
		return monsters;
	}

	/** The server tick's spawn attempts. */
	public static void tick(ServerLevel level) {
		List<Spawner> spawners = monsters();
		int totalWeight = spawners.stream().mapToInt(Spawner::weight).sum();
		if (totalWeight <= 0)
			return;
		for (Player player : level.m_6907_()) {
			if (level.entities().stream().filter(e -> e.m_6095_().m_20674_() == MobCategory.MONSTER).count() >= MONSTER_CAP)
				return;
			int pick = level.f_46441_.m_188503_(totalWeight);
			Spawner spawner = spawners.get(0);
			for (Spawner s : spawners)
				if ((pick -= s.weight()) < 0) {
					spawner = s;
					break;
				}
			double angle = level.f_46441_.m_188500_() * 2 * Math.PI, distance = 24 + level.f_46441_.m_188500_() * 104;
			BlockPos pos = BlockPos.m_274561_(player.m_20185_() + Math.cos(angle) * distance, 64, player.m_20189_() + Math.sin(angle) * distance);
			while (!level.m_8055_(pos).m_60795_())
				pos = pos.m_7494_();
			int count = spawner.minCount() + level.f_46441_.m_188503_(spawner.maxCount() - spawner.minCount() + 1);
			for (int i = 0; i < count; i++)
				spawn(level, spawner.type(), pos);
		}
	}

	private static <T extends Entity> void spawn(ServerLevel level, EntityType<T> type, BlockPos pos) {
		if (!SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_))
			return;
		T entity = type.m_20615_(level);
		if (entity == null)
			return;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
		level.m_7967_(entity);
	}
}
