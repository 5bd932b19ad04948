// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolAction;

public class Item implements ItemLike {
	final int maxStackSize, maxDamage;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
	@Override public Item m_5456_() { return this; }
	public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }

	public static class Properties {
		int maxStackSize = 64, maxDamage;
		public Properties m_41487_(int size) { maxStackSize = size; return this; }
		public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
	}
}
