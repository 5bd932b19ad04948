// Stand-in: Minecraft 1.20.1.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only two of Minecraft's six directions.
	 */
	DOWN(-1), UP(1);
	final int dy;
	Direction(int dy) { this.dy = dy; }
}
