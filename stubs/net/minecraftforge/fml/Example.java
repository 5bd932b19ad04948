// Stand-in for Forge's mod loading (boot), and the example (main).
package net.minecraftforge.fml;

import java.util.List;
import mcjty.theoneprobe.TheOneProbe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import calmedex.resourcechickens.ResourceChickens;

public class Example {
	private static boolean booted;

	public static synchronized void boot() {
		if (booted) { return; }
		booted = true;
		Items.f_42402_.m_5456_();
		// Mods are marked loaded by hand here; Forge fills the mod list from the mod files it
		// finds.
		ModList.get().loaded.addAll(List.of("minecraft", "forge", "theoneprobe", ResourceChickens.MODID));
		new ResourceChickens();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)
				.forEach(registry -> bus.post(new RegisterEvent(registry)));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new SpawnPlacementRegisterEvent());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		bus.post(new InterModEnqueueEvent());
		TheOneProbe.INSTANCE.processIMC();
	}

	public static void main(String[] args) {
		boot();
		ServerLevel level = new ServerLevel();
		ForgeRegistries.ENTITY_TYPES.getEntries().forEach(e -> System.out.println(e.getKey() + " health " + ((LivingEntity) e.getValue().m_20615_(level)).m_21223_()));
		for (String id : List.of("chicken", "water")) {
			Entity chicken = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(ResourceChickens.MODID, id)).m_20615_(level);
			chicken.m_6034_(id.length(), 0, 0);
			level.m_7967_(chicken);
		}
		int ticks = 0;
		while (level.entities.stream().noneMatch(ItemEntity.class::isInstance) && ticks++ < 30000) {
			level.m_8793_(() -> true);
		}
		System.out.println("after " + ticks + " ticks:");
		level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_())
				.forEach(stack -> System.out.println("  dropped " + stack.m_41613_() + " x " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
	}
}
