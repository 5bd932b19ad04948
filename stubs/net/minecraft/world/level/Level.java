// Stand-in for Minecraft 1.20.1's Level: a flat world (stone below y 0) of blocks, block entities and entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final MinecraftServer server = new MinecraftServer();

	protected Level(boolean clientSide) { f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public RegistryAccess m_9598_() { return registryAccess; }
	public MinecraftServer m_7654_() { return server; }
	public int m_141937_() { return -64; }
	@Override public int m_45524_(BlockPos pos, int darkening) { return light.getOrDefault(pos, 15); }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public void m_151523_(BlockEntity entity) { entity.m_142339_(this); blockEntities.put(entity.m_58899_(), entity); }
	public void m_46747_(BlockPos pos) { BlockEntity entity = blockEntities.remove(pos); if (entity != null) { entity.m_7651_(); } }

	/**
	 * True is always returned and no neighbours are notified or updated, unlike Minecraft.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockPos at = pos.m_7949_();
		BlockState old = m_8055_(at);
		blocks.put(at, state);
		old.m_60734_().m_6810_(old, this, at, state, false);
		if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(at)) { m_151523_(block.m_142194_(at, state)); }
		return true;
	}

	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	/**
	 * Each other entity within twice the radius takes twice the radius as damage (radius 3 gives 6
	 * damage within 6 blocks); blocks, fire and the interaction mode are ignored, unlike
	 * Minecraft.
	 */
	public void m_254877_(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		for (Entity entity : List.copyOf(entities)) {
			if (entity != source && entity.m_20182_().m_82554_(new Vec3(x, y, z)) <= radius * 2) { entity.m_6469_(damage, radius * 2); }
		}
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {}
	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {}
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

	public enum ExplosionInteraction { NONE, MOB }
}
