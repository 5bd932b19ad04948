// Stand-in: Minecraft 1.20.1.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/**
	 * Plain Class objects, not serializers as in Minecraft.
	 */
	public static final Class<Boolean> f_135035_ = Boolean.class;
	public static final Class<Integer> f_135028_ = Integer.class;
}
