// Stand-in: Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Component {
	private static final Map<String, Map<?, ?>> LANGS = new HashMap<>();
	final String text;
	final Object[] args;

	Component(String text, Object[] args) { this.text = text; this.args = args; }

	public static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
	public static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0]); }
	public static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
	public MutableComponent m_6881_() { return new MutableComponent(text, args); }

	/**
	 * Reads en_us.json for the key's second dot-separated part, once per namespace, and fills it
	 * with String.format, where Minecraft uses its loaded language.
	 */
	public String getString() {
		if (args == null) { return text; }
		String[] parts = text.split("\\.");
		Map<?, ?> lang = LANGS.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", ns -> {
			InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
			return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		});
		Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		return String.format(String.valueOf(lang.containsKey(text) ? lang.get(text) : text), shown);
	}

	public static class Serializer {
		public static MutableComponent m_130701_(String json) {
			JsonElement e = JsonParser.parseString(json);
			if (e.isJsonPrimitive()) { return m_237113_(e.getAsString()); }
			JsonObject o = e.getAsJsonObject();
			return o.has("translate") ? m_237115_(o.get("translate").getAsString()) : m_237113_(o.get("text").getAsString());
		}
		public static String m_130703_(Component c) {
			JsonObject o = new JsonObject();
			// Writes no args or style, both of which Minecraft keeps.
			o.addProperty(c.args == null ? "text" : "translate", c.text);
			return o.toString();
		}
	}
}
