// Stand-in: Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }

	/**
	 * Sends nothing, unlike Minecraft, and returns 0.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }

	/**
	 * Ticks just entities and block entities and ignores hasTime, while Minecraft's tick does much
	 * more.
	 */
	public void m_8793_(BooleanSupplier hasTime) {
		for (Entity entity : List.copyOf(entities)) {
			if (entity.m_213877_()) { continue; }
			entity.m_8119_();
			BlockPos pos = entity.m_20183_();
			BlockState state = m_8055_(pos);
			if (!entity.m_213877_()) { state.m_60734_().m_7892_(state, this, pos, entity); }
		}
		List.copyOf(blockEntities.values()).forEach(this::tick);
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tick(T entity) {
		BlockState state = m_8055_(entity.m_58899_());
		if (!entity.m_58901_() && state.m_60734_() instanceof EntityBlock block) {
			BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) entity.m_58903_());
			if (ticker != null) { ticker.m_155252_(this, entity.m_58899_(), state, entity); }
		}
	}
}
