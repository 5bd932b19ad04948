// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageSources {
	private final RegistryAccess access;
	public DamageSources(RegistryAccess access) { this.access = access; }
	public DamageSource m_269109_() {
		// Builds a new source on each call, while Minecraft reuses one.
		return new DamageSource(access.m_175515_(Registries.f_268580_).m_203636_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("freeze"))).orElseThrow());
	}
}
