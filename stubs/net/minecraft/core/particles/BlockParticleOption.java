// Stand-in: Minecraft 1.20.1.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption extends ParticleOptions {
	/**
	 * Ignores both arguments, which Minecraft's keeps.
	 */
	public BlockParticleOption(ParticleOptions type, BlockState state) {}
}
