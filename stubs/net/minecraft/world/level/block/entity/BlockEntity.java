// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockState state;
	protected final BlockPos f_58858_;
	protected Level f_58857_;
	private boolean removed;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.state = state; }

	public BlockEntityType<?> m_58903_() { return type; }
	public BlockPos m_58899_() { return f_58858_; }
	/**
	 * Once placed in a level, this reads the level's current state, where Minecraft returns its
	 * own stored state.
	 */
	public BlockState m_58900_() { return f_58857_ == null ? state : f_58857_.m_8055_(f_58858_); }
	public void m_142339_(Level level) { f_58857_ = level; }
	public boolean m_58901_() { return removed; }
	public void m_7651_() { removed = true; }
	/**
	 * This does nothing here; Minecraft marks the chunk as needing a save.
	 */
	public void m_6596_() {}

	protected void m_183515_(CompoundTag tag) {}
	public void m_142466_(CompoundTag tag) {}
	public CompoundTag m_187480_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet m_58483_() { return null; }
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
