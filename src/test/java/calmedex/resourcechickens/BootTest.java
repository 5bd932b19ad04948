package calmedex.resourcechickens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.Example;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.initBlocks;
import calmedex.resourcechickens.init.initChickenRegistry;
import calmedex.resourcechickens.init.initItems;
import calmedex.resourcechickens.init.initTiles;

class BootTest {
	@Test
	void bootRegistersEveryChickenWithItsDataAndTheNest() {
		Example.boot();
		ServerLevel level = new ServerLevel();
		assertEquals(12, initChickenRegistry.DATA.size());
		initChickenRegistry.DATA.values().forEach(data -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("resourcechickens", data.ID));
			ResourceChickenEntity chicken = (ResourceChickenEntity) type.m_20615_(level);
			assertEquals(data.baseHealth, chicken.m_21233_());
			assertEquals(data.baseSpeed, chicken.m_21133_(Attributes.f_22279_));
			assertInstanceOf(ChickenRenderer.class, EntityRenderersEvent.PROVIDERS.get(type).m_174009_(null));
		});
		assertEquals(8.0F, initChickenRegistry.DATA.get("lava").entityType.get().m_20615_(level).m_21233_());
		assertTrue(initTiles.NEST_BLOCK_TILE.get() != null && initItems.NEST.get() != null && initBlocks.NEST_BLOCK.get() != null);
		// The spawn placement is the data's light rule: "chicken" needs light 8 or more.
		EntityType<?> chicken = initChickenRegistry.DATA.get("chicken").entityType.get();
		level.light.put(new BlockPos(0, 0, 0), 3);
		assertFalse(SpawnPlacements.m_217074_(chicken, level, MobSpawnType.NATURAL, new BlockPos(0, 0, 0), level.f_46441_));
	}
}
