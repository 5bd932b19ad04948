// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50256_ = new AbstractCauldronBlock(BlockBehaviour.Properties.m_284310_());
	public static final Block f_152476_ = new LayeredCauldronBlock(BlockBehaviour.Properties.m_284310_());
	public static final Block f_152477_ = new AbstractCauldronBlock(BlockBehaviour.Properties.m_284310_());
}
