// Stand-in: Minecraft 1.20.1.
package net.minecraft.core;

public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	public BlockPos m_7949_() { return new BlockPos(x, y, z); }
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	@Override public int hashCode() { return (x * 31 + y) * 31 + z; }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
		/**
		 * Shifts y only, as this stub's Direction knows just DOWN and UP.
		 */
		public MutableBlockPos m_122173_(Direction direction) { y += direction.dy; return this; }
	}
}
