// Stand-in: Minecraft 1.20.1.
package net.minecraft.core.particles;

public class ParticleOptions {
}
