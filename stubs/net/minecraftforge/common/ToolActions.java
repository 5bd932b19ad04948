// Stand-in for Forge 47's ToolActions.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction SHEARS_HARVEST = new ToolAction("shears_harvest");
}
