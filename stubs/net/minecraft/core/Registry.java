// Stand-in: Minecraft 1.20.1.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Optional<Holder<T>> m_203636_(ResourceKey<T> key);
}
