// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42402_ = register("feather", new Item(new Item.Properties()));
	public static final Item f_42521_ = register("egg", new Item(new Item.Properties()));
	public static final Item f_42404_ = register("wheat_seeds", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42656_ = register("name_tag", new Item(new Item.Properties()));
	public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)) {
		// Only the harvest action is accepted; Minecraft's shears also accept dig, carve and
		// disarm.
		@Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.SHEARS_HARVEST; }
	});

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
