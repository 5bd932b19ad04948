// Stand-in: Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	/**
	 * A repeated id overwrites here; Forge rejects registering a name twice.
	 */
	public void register(ResourceLocation id, V value) { values.put(id, value); }
	public Set<Map.Entry<ResourceLocation, V>> getEntries() { return values.entrySet(); }
	public V getValue(ResourceLocation id) { return values.get(id); }
	public ResourceLocation getKey(V value) {
		return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
