/*
 * Holds one chicken type as Gson reads it from the definitions file. Fields with initializers keep
 * those values when an entry omits them, and spawnBlocks stays null. The transient displayName and
 * entityType are skipped by Gson and set by initChickenRegistry. ID is the key in DATA, the entity
 * registry name and the texture name.
 */
package calmedex.resourcechickens.json;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

import calmedex.resourcechickens.entities.ResourceChickenEntity;

/** One chicken type from data/resourcechickens/chickens.json; a field left out keeps its default. */
public class ChickenData {
	public String ID;
	public int spawnLight = 8;
	public List<String> spawnBlocks;
	public double baseHealth = 4.0D;
	public double baseSpeed = 0.25D;
	public int eggLayTime = 6000;
	public int hasTrait;
	public boolean canBreed = true;
	public String parentA = "";
	public String parentB = "";
	public int conversionRequired;
	public String dropItemItem = "";
	public transient Component displayName;
	public transient RegistryObject<EntityType<? extends ResourceChickenEntity>> entityType;
}
