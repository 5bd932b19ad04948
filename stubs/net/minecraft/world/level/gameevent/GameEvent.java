// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	public static final GameEvent f_157810_ = new GameEvent(), f_238175_ = new GameEvent(), f_157792_ = new GameEvent();

	public static class Context {
		/**
		 * Arguments are dropped here; Minecraft's context keeps them.
		 */
		public static Context m_223717_(Entity entity) { return new Context(); }
		public static Context m_223722_(BlockState state) { return new Context(); }
	}
}
