// Stand-in for Minecraft 1.20.1's particle options; particles are never drawn here.
package net.minecraft.core.particles;

public class ParticleOptions {
}
