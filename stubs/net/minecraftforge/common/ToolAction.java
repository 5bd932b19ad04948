// Stand-in for Forge 47's ToolAction.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
