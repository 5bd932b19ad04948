// Stand-in: Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
	public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("fluid")), new ResourceLocation("water"));
}
