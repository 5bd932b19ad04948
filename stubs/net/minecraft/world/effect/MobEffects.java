// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * One effect, of Minecraft's many.
	 */
	public static final MobEffect f_19614_ = new MobEffect();
}
