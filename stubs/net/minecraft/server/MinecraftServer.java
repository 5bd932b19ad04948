// Stand-in: Minecraft 1.20.1.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class MinecraftServer {
	public MinecraftServer m_278653_() { return this; }
	/**
	 * Loads nothing, while Minecraft looks up its loaded loot tables.
	 */
	public LootTable m_278676_(ResourceLocation id) { return new LootTable(id); }
}
