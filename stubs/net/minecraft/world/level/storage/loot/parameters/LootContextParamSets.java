// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final String f_81415_ = "entity";
}
