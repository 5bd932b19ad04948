// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbstractCauldronBlock extends Block {
	/**
	 * Concrete here, and takes no interaction map.
	 */
	public AbstractCauldronBlock(BlockBehaviour.Properties properties) { super(properties); }
}
