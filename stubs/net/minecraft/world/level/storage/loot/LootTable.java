// Stand-in for Minecraft 1.20.1's LootTable: read from the classpath; one random entry a pool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	private final JsonArray pools;

	public LootTable(ResourceLocation id) {
		InputStream in = LootTable.class.getResourceAsStream("/data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json");
		pools = in == null ? new JsonArray() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("pools");
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> drops = new ArrayList<>();
		for (JsonElement pool : pools) {
			JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
			// Pool rolls, entry weights, conditions and functions are ignored, and each drop has
			// count one, unlike Minecraft.
			JsonObject entry = entries.get(params.level().f_46441_.m_188503_(entries.size())).getAsJsonObject();
			drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()))));
		}
		return drops;
	}
}
