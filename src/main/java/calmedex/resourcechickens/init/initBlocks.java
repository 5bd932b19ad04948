/*
 * Registers the nest block under the ID nest. ResourceChickens hooks BLOCKS onto the mod bus, and
 * initItems and initTiles reach the block through NEST_BLOCK.
 */
package calmedex.resourcechickens.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.blocks.NestBlock;

public class initBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ResourceChickens.MODID);

	public static final RegistryObject<Block> NEST_BLOCK = BLOCKS.register("nest", () -> new NestBlock(BlockBehaviour.Properties.m_284310_()));
}
