// Stand-in: Minecraft 1.20.1.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	private static int nextId;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	/**
	 * Ids come from one global counter, not one count per entity class.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(nextId++); }
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
}
