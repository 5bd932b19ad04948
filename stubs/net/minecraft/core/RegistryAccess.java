// Stand-in for Minecraft 1.20.1's RegistryAccess: damage types, built in or read from the classpath.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		return key -> {
			ResourceLocation id = key.m_135782_();
			// Any minecraft id resolves; Minecraft's registry does not.
			boolean known = id.m_135827_().equals("minecraft") || RegistryAccess.class.getResource("/data/" + id.m_135827_() + "/" + registry.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json") != null;
			return known ? Optional.of(new Holder<>((E) new DamageType(id.toString()), key)) : Optional.empty();
		};
	}
}
