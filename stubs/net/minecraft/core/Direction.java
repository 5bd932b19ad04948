// Stand-in for Minecraft 1.20.1's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(-1), UP(1);
	final int dy;
	Direction(int dy) { this.dy = dy; }
}
