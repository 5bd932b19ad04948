// Stand-in: Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/**
 * Empty here, unlike Minecraft's abstract renderer with its render methods.
 */
public class EntityRenderer<T extends Entity> {
}
