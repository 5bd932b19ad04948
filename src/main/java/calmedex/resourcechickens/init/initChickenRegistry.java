/*
 * Reads the bundled chickens.json once, when the class is first initialized, and registers one
 * entity type per definition under its ID. DATA keeps the definitions in file order for the event
 * handlers, the nest, the tests and the entity-ID lookup below.
 */
package calmedex.resourcechickens.init;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.json.ChickenData;

public class initChickenRegistry {
	/** Chicken types by ID, in the order of the definitions file. */
	public static final Map<String, ChickenData> DATA = new LinkedHashMap<>();
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ResourceChickens.MODID);

	static {
		// getResourceAsStream returns null if the file is missing, and InputStreamReader then
		// throws, so the class fails to initialize.
		ChickenData[] chickens = new Gson().fromJson(new InputStreamReader(initChickenRegistry.class.getResourceAsStream("/data/resourcechickens/chickens.json"), StandardCharsets.UTF_8), ChickenData[].class);
		for (ChickenData data : chickens) {
			data.displayName = Component.m_237115_("entity.resourcechickens." + data.ID);
			// The factory closes over this iteration's data, so every entity built from the type
			// carries its own ChickenData.
			data.entityType = ENTITY_TYPES.register(data.ID, () -> EntityType.Builder.<ResourceChickenEntity>m_20704_((type, level) -> new ResourceChickenEntity(type, level, data), MobCategory.CREATURE)
					.m_20699_(0.4F, 0.7F).m_20712_(data.ID));
			DATA.put(data.ID, data);
		}
	}

	/** Takes an entity id such as "resourcechickens:duck". */
	public static ChickenData getChickenDataFromEntityID(String id) {
		// Everything after the first colon is the key, so "resourcechickens:duck" becomes "duck".
		// Without a colon, indexOf gives -1 and the whole string is used. An unknown ID returns
		// null.
		return DATA.get(id.substring(id.indexOf(':') + 1));
	}
}
