// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
