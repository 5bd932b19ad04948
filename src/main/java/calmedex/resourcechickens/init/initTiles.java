/*
 * Registers the nest's block entity type, tied to the nest block. The supplier reads NEST_BLOCK,
 * so the block must already be registered. NestBlock compares ticker requests against
 * NEST_BLOCK_TILE.
 */
package calmedex.resourcechickens.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.blocks.NestTileEntity;

public class initTiles {
	public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ResourceChickens.MODID);

	public static final RegistryObject<BlockEntityType<NestTileEntity>> NEST_BLOCK_TILE = TILES.register("nest",
			() -> BlockEntityType.Builder.m_155273_(NestTileEntity::new, initBlocks.NEST_BLOCK.get()).m_58966_(null));
}
