// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50256_ = register("cauldron", new AbstractCauldronBlock(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_152477_ = register("lava_cauldron", new AbstractCauldronBlock(BlockBehaviour.Properties.m_284310_()));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
