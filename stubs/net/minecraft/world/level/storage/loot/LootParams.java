// Stand-in for Minecraft 1.20.1's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level, Map<Object, Object> values) {
	public static class Builder {
		private final ServerLevel level;
		private final Map<Object, Object> values = new HashMap<>();
		public Builder(ServerLevel level) { this.level = level; }
		public Builder m_287286_(Object param, Object value) { values.put(param, value); return this; }
		public Builder m_287239_(float luck) { return this; }
		public LootParams m_287235_(Object paramSet) { return new LootParams(level, values); }
	}
}
