// Stand-in for Forge's SpawnPlacementRegisterEvent (MOD bus).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.SpawnPredicate<T> current = SpawnPlacements.get(entityType);
		SpawnPlacements.SpawnPredicate<T> rule = predicate;
		if (current != null && operation == Operation.AND)
			rule = (t, l, r, p, rand) -> current.m_217080_(t, l, r, p, rand) && predicate.m_217080_(t, l, r, p, rand);
		else if (current != null && operation == Operation.OR)
			rule = (t, l, r, p, rand) -> current.m_217080_(t, l, r, p, rand) || predicate.m_217080_(t, l, r, p, rand);
		SpawnPlacements.put(entityType, rule);
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
