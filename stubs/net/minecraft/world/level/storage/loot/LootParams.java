// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level) {
	public static class Builder {
		private final ServerLevel level;
		public Builder(ServerLevel level) { this.level = level; }
		/**
		 * Parameters and luck are dropped here; Minecraft keeps them.
		 */
		public Builder m_287286_(Object param, Object value) { return this; }
		public Builder m_287239_(float luck) { return this; }
		public LootParams m_287235_(Object paramSet) { return new LootParams(level); }
	}
}
