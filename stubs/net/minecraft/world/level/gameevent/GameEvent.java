// Stand-in for Minecraft 1.20.1's GameEvent; no listener hears them here.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	public static final GameEvent f_157810_ = new GameEvent(), f_238175_ = new GameEvent(), f_157792_ = new GameEvent();

	public record Context(Entity entity, BlockState state) {
		public static Context m_223717_(Entity entity) { return new Context(entity, null); }
		public static Context m_223722_(BlockState state) { return new Context(null, state); }
	}
}
