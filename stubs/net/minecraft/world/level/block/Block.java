// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
	private BlockState defaultState = new BlockState(this, Map.of());

	/**
	 * Properties are ignored, unlike Minecraft, which applies them to the block.
	 */
	public Block(BlockBehaviour.Properties properties) {}

	protected final void m_49959_(BlockState state) { defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }
	/**
	 * Coordinates are kept as given; Minecraft divides them by 16.
	 */
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1, y1, z1, x2, y2, z2); }

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_49796_(0, 0, 0, 16, 16, 16); }
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
		if (state.m_60734_() != newState.m_60734_()) { level.m_46747_(pos); }
	}
}
