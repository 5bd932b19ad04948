// Stand-in for Minecraft 1.20.1's ChickenRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends EntityRenderer<Chicken> {
	public ChickenRenderer(EntityRendererProvider.Context context) {}
}
