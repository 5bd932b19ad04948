// Stand-in: Forge 47.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Fixed to client in this stub; Forge sets it at launch.
	 */
	public static final Dist dist = Dist.CLIENT;
}
