/*
 * Registers the duck feather, the water and lava LiquidEgg items bound to their fluids, and the
 * nest's block item. The nest item's supplier calls NEST_BLOCK.get(), so it depends on Forge
 * registering blocks before items. ResourceChickens hooks ITEMS onto the mod bus.
 */
package calmedex.resourcechickens.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.items.LiquidEgg;

public class initItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ResourceChickens.MODID);

	public static final RegistryObject<Item> FEATHER_DUCK = ITEMS.register("feather_duck", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> WATER_EGG = ITEMS.register("water_egg", () -> new LiquidEgg(Fluids.f_76193_, new Item.Properties()));
	public static final RegistryObject<Item> LAVA_EGG = ITEMS.register("lava_egg", () -> new LiquidEgg(Fluids.f_76195_, new Item.Properties()));
	public static final RegistryObject<Item> NEST = ITEMS.register("nest", () -> new BlockItem(initBlocks.NEST_BLOCK.get(), new Item.Properties()));
}
