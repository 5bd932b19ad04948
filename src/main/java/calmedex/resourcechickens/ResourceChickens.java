/*
 * Sets up the mod. The constructor hooks every deferred register and the common config onto the
 * mod event bus, then subscribes this object, plus a renderer handler when running on a client.
 * The event handlers walk initChickenRegistry.DATA to give each chicken type its attributes, spawn
 * rule and renderer; DATA is already filled from JSON when the first handler reads it. The static
 * helpers turn a type's ChickenData and a chicken's stats into drops, egg timers, texture paths
 * and time text.
 */
package calmedex.resourcechickens;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import calmedex.resourcechickens.compat.TOP.TOPPlugin;
import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.initBlocks;
import calmedex.resourcechickens.init.initChickenRegistry;
import calmedex.resourcechickens.init.initItems;
import calmedex.resourcechickens.init.initSounds;
import calmedex.resourcechickens.init.initTiles;
import calmedex.resourcechickens.json.ChickenData;

@Mod(ResourceChickens.MODID)
public class ResourceChickens {
	public static final String MODID = "resourcechickens";

	/**
	 * CONFIGURATION has to be declared before SPEC. Creating it defines every option on
	 * Configuration.BUILDER, and SPEC is then built from that builder. Swapping the two
	 * declarations would build a spec with no options.
	 */
	public static final Configuration CONFIGURATION = new Configuration();
	public static final ForgeConfigSpec SPEC = Configuration.BUILDER.build();

	public ResourceChickens() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		initSounds.SOUNDS.register(bus);
		initBlocks.BLOCKS.register(bus);
		initChickenRegistry.ENTITY_TYPES.register(bus);
		initItems.ITEMS.register(bus);
		initTiles.TILES.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
		bus.register(this);
		// Only a client subscribes Client, so the renderer handler is never registered on a
		// dedicated server.
		if (FMLEnvironment.dist.isClient()) {
			bus.register(new Client());
		}
	}

	@SubscribeEvent
	public void createAttributes(EntityAttributeCreationEvent event) {
		// Each type's attributes come from createChickenAttributes with its own ID. BootTest
		// checks that the built entity's max health and speed match the type's baseHealth and
		// baseSpeed.
		for (ChickenData data : initChickenRegistry.DATA.values()) {
			event.put(data.entityType.get(), ResourceChickenEntity.createChickenAttributes(data.ID).m_22265_());
		}
	}

	@SubscribeEvent
	public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
		for (ChickenData data : initChickenRegistry.DATA.values()) {
			// REPLACE overrides any placement already set for the type. The lambda captures this
			// iteration's data, so each type's spawn check reads its own ChickenData.
			event.register(data.entityType.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					(type, level, reason, pos, random) -> ResourceChickenEntity.checkAnimalSpawnRules(type, level, reason, pos, random, data),
					SpawnPlacementRegisterEvent.Operation.REPLACE);
		}
	}

	@SubscribeEvent
	public void enqueueIMC(InterModEnqueueEvent event) {
		if (ModList.get().isLoaded("theoneprobe")) {
			TOPPlugin.register();
		}
	}

	static class Client {
		@SubscribeEvent
		public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			for (ChickenData data : initChickenRegistry.DATA.values()) {
				event.registerEntityRenderer(data.entityType.get(), ChickenRenderer::new);
			}
		}
	}

	/** One stack of the type's drop item: GAIN items plus looting. Empty when the type drops nothing. */
	public static List<ItemStack> calcDrops(int gain, ChickenData data, int looting) {
		// Worked example: gain 3 with looting 2 gives one stack of 5. ChickenTest kills a lava
		// chicken with looting 2 and sees lava_egg x3, which is gain 1 plus 2.
		List<ItemStack> drops = new ArrayList<>();
		ItemStack drop = getDropItem(data.dropItemItem);
		if (!drop.m_41619_()) {
			drop.m_41764_(gain + looting);
			drops.add(drop);
		}
		return drops;
	}

	/**
	 * Between eggLayTime and twice eggLayTime ticks, scaled by growth as calcNewAge scales ages:
	 * growth 1 keeps it, growth 10 gives a tenth. Never below 1.
	 */
	public static int calcNewEggLayTime(RandomSource random, ChickenData data, int growth) {
		// With the default eggLayTime of 6000, time lands in 6000..12000.
		int time = data.eggLayTime + random.m_188503_(data.eggLayTime + 1);
		// The multiply runs before the integer division. Growth 10 scales 6000..12000 down to
		// 600..1200, the range ChickenTest asserts, and growth 5 turns 7000 into 7000*6/10 = 4200.
		// Math.max stops a very small eggLayTime from rounding to 0.
		return Math.max(1, time * (10 - growth + 1) / 10);
	}

	public static ItemStack getDropItem(String name) {
		// A null or empty name (the default dropItemItem is "") returns ItemStack.f_41583_ without
		// a registry lookup. Any other name is looked up in the Forge item registry as a
		// ResourceLocation, and a new stack is built on each call.
		return name == null || name.isEmpty() ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
	}

	public static ResourceLocation getTexture(ChickenData data, UUID uuid) {
		// Only the type ID shapes the path; ID lava gives
		// resourcechickens:textures/entity/lava.png.
		return new ResourceLocation(MODID, "textures/entity/" + data.ID + ".png");
	}

	/** Ticks as m:ss. */
	public static String formatTime(int ticks) {
		// Worked example: 100 ticks is 5 seconds and prints "0:05", as TOPTest expects; 2450 ticks
		// prints "2:02". Leftover ticks are dropped, so 39 ticks prints "0:01".
		int seconds = ticks / 20;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	public static class Configuration {
		/**
		 * BUILDER is static, so it exists before the instance field initializers below define
		 * options on it, in field order.
		 */
		private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
		public final ForgeConfigSpec.BooleanValue allowInWorldDrops = BUILDER.define("allowInWorldDrops", true);
		/**
		 * Range 0..2, default 1. ChickenTest shows that at 0 no pair can mate, and at 2 pearl
		 * chickens cannot mate while plain chickens still can.
		 */
		public final ForgeConfigSpec.IntValue masterSwitchBreeding = BUILDER.defineInRange("masterSwitchBreeding", 1, 0, 2);
		public final ForgeConfigSpec.IntValue allowBreedingWithVanilla = BUILDER.defineInRange("allowBreedingWithVanilla", 25, 0, 100);
		public final ForgeConfigSpec.BooleanValue allowCrossBreeding = BUILDER.define("allowCrossBreeding", true);
		public final ForgeConfigSpec.IntValue allowDeathDropResource = BUILDER.defineInRange("allowDeathDropResource", 50, 0, 100);
		public final ForgeConfigSpec.BooleanValue allowShearingChickens = BUILDER.define("allowShearingChickens", true);
		public final ForgeConfigSpec.BooleanValue allowConvertingVanilla = BUILDER.define("allowConvertingVanilla", true);
		public final ForgeConfigSpec.BooleanValue renderItems = BUILDER.define("renderItems", true);
		public final ForgeConfigSpec.BooleanValue seededChamber = BUILDER.define("seededChamber", false);
		public final ForgeConfigSpec.BooleanValue spurtingChamber = BUILDER.define("spurtingChamber", false);
		public final ForgeConfigSpec.BooleanValue compactTips = BUILDER.define("compactTips", false);
	}
}
