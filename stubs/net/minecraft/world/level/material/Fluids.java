// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid(new ResourceLocation("empty"));
	public static final Fluid f_76193_ = new Fluid(new ResourceLocation("water"));
	public static final Fluid f_76195_ = new Fluid(new ResourceLocation("lava"));
}
