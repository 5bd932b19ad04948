// Stand-in: Forge 47.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction SHEARS_HARVEST = new ToolAction("shears_harvest");
}
