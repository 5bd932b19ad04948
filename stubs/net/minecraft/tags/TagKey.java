// Stand-in for Minecraft 1.20.1's TagKey: members read from the classpath.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Holds members read from classpath JSON, while Minecraft's TagKey only names a tag and has no
 * contains.
 */
public class TagKey<T> {
	private final Set<String> members = new HashSet<>();

	private TagKey(String registry, ResourceLocation id) {
		String dir = registry.equals("damage_type") ? registry : registry + "s";
		InputStream in = TagKey.class.getResourceAsStream("/data/" + id.m_135827_() + "/tags/" + dir + "/" + id.m_135815_() + ".json");
		if (in != null) {
			new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("values").forEach(v -> members.add(v.getAsString()));
		}
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(registry.m_135782_().m_135815_(), id); }
	public boolean contains(ResourceLocation id) { return id != null && members.contains(id.toString()); }
}
