/*
 * Runs the nest block. A resource chicken stepping onto an empty nest is saved into its
 * NestTileEntity and then discarded. Using the block with an item adds feed or a name. Breaking
 * the block spills the stored stacks and spawns the chicken back beside it. Ticking is passed to
 * NestTileEntity.serverTick. The tile's entityCaptured tag is the shared state: null means the
 * nest is empty, and both capture and release test it.
 */
package calmedex.resourcechickens.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.initTiles;

/** A low nest that catches one resource chicken stepping into it. */
public class NestBlock extends Block implements EntityBlock {
	private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);

	public NestBlock(Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new NestTileEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// A ticker is returned only when level.f_46443_ is false and the type is the registered
		// nest tile type, so the cast in the lambda always matches.
		return level.f_46443_ || type != initTiles.NEST_BLOCK_TILE.get() ? null : (l, pos, s, tile) -> NestTileEntity.serverTick(l, pos, s, (NestTileEntity) tile);
	}

	/** Feed goes in through slot 0; a name tag names the chicken. */
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack held = player.m_21120_(hand);
		// PASS is returned both when level.f_46443_ is set and when no NestTileEntity is at pos,
		// which leaves the click to other handlers.
		if (level.f_46443_ || !(level.m_7702_(pos) instanceof NestTileEntity tile)) {
			return InteractionResult.PASS;
		}
		if (held.m_150930_(Items.f_42656_)) {
			// The item's "display" sub-tag is passed on whole. NestTest writes a "Name" JSON text
			// into it and reads "Bob" back after a save and load.
			tile.entitySetCustomName(held.m_41737_("display"));
			return InteractionResult.SUCCESS;
		}
		if (held.m_204117_(ResourceChickenEntity.CHICKEN_FEED)) {
			// A copy is offered, so held changes only below. taken is the count minus what came
			// back: 10 offered with food at 97 returns 7, so 3 are taken.
			int taken = held.m_41613_() - tile.storedItems.insertItem(0, held.m_41777_(), false).m_41613_();
			if (!player.m_7500_()) {
				held.m_41774_(taken);
			}
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	@Override
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
		// The null check keeps the nest to one chicken. A second chicken stepping in, like
		// NestTest's duck, stays in the world.
		if (!level.f_46443_ && entity instanceof ResourceChickenEntity chicken && level.m_7702_(pos) instanceof NestTileEntity tile && tile.entityCaptured == null) {
			CompoundTag tag = new CompoundTag();
			// The chicken is saved before it is discarded, so the tag holds its full state when it
			// leaves the level.
			chicken.m_20223_(tag);
			tile.entitySet(tag, chicken.m_6095_().m_20675_(), true);
			chicken.m_142687_(Entity.RemovalReason.DISCARDED);
		}
	}

	/** Drops the stored stacks and lets the chicken out beside the nest, with its age and egg timer. */
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
		// Comparing blocks rather than states means only a real replacement of the nest empties
		// it.
		if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof NestTileEntity tile) {
			tile.storedItems.getStacks().forEach(stack -> Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack));
			if (tile.entityCaptured != null) {
				// Age and EggLayTime are taken from the tile's own counters, so growing and laying
				// progress made in the nest carries over to the released chicken.
				tile.entityCaptured.m_128405_("Age", tile.chickenAge);
				tile.entityCaptured.m_128405_("EggLayTime", tile.eggLayTime);
				EntityType.m_20642_(tile.entityCaptured, level).ifPresent(chicken -> {
					chicken.m_6034_(pos.m_123341_() + 1.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
					level.m_7967_(chicken);
				});
			}
		}
		// super runs last, because the tile is read above.
		super.m_6810_(state, level, pos, newState, moved);
	}
}
