// Stand-in: Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(T value, ResourceKey<T> key) {
	public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }
}
