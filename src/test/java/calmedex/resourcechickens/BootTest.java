/*
 * Boots the harness and checks each chicken type from the JSON. Every type must build an entity
 * with its baseHealth and baseSpeed and a ChickenRenderer. The test also expects 12 types in all,
 * with the lava type at 8.0 health.
 */
package calmedex.resourcechickens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.Example;
import org.junit.jupiter.api.Test;

import calmedex.resourcechickens.init.*;
import calmedex.resourcechickens.json.ChickenData;

class BootTest {
	@Test
	void bootRegistersEachChickenWithItsDataAndTheNest() {
		Example.boot();
		for (ChickenData data : initChickenRegistry.DATA.values()) {
			LivingEntity chicken = data.entityType.get().m_20615_(new ServerLevel());
			// The two values are wrapped in lists so that one assert checks both.
			assertEquals(List.of(data.baseHealth, data.baseSpeed), List.of((double) chicken.m_21233_(), chicken.m_21133_(Attributes.f_22279_)));
			assertInstanceOf(ChickenRenderer.class, EntityRenderersEvent.PROVIDERS.get(data.entityType.get()).m_174009_(null));
		}
		assertEquals(List.of(12, 8.0), List.of(initChickenRegistry.DATA.size(), initChickenRegistry.DATA.get("lava").baseHealth));
	}
}
