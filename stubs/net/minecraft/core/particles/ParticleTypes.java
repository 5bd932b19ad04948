// Stand-in: Minecraft 1.20.1.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Bare objects, with no particle type behind any of them.
	 */
	public static final ParticleOptions f_123760_ = new ParticleOptions(), f_123744_ = new ParticleOptions(), f_123762_ = new ParticleOptions(),
			f_123748_ = new ParticleOptions(), f_123759_ = new ParticleOptions(), f_123797_ = new ParticleOptions(), f_123794_ = new ParticleOptions();
}
