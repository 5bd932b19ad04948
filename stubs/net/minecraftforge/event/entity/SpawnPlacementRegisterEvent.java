// Stand-in: Forge 47.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
	/**
	 * Stores only the predicate; Forge also uses placement type and heightmap.
	 */
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.PREDICATES.put(type, predicate);
	}

	public enum Operation { REPLACE }
}
