// Stand-in for The One Probe itself: keeps the providers and probes into lines of text and "value/max" bars.
package mcjty.theoneprobe;

import java.util.*;
import java.util.function.Function;
import mcjty.theoneprobe.api.*;
import mcjty.theoneprobe.apiimpl.styles.ProgressStyle;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.InterModComms;

/**
 * Unlike the real mod, which draws probe elements in an overlay, this stub runs each registered
 * provider in NORMAL mode and returns plain strings, a progress bar becoming just "current/max"
 * with its style ignored.
 */
public class TheOneProbe implements ITheOneProbe {
	public static final TheOneProbe INSTANCE = new TheOneProbe();
	private final List<IProbeInfoProvider> providers = new ArrayList<>();
	private final List<IProbeInfoEntityProvider> entityProviders = new ArrayList<>();

	@Override public void registerProvider(IProbeInfoProvider provider) { providers.add(provider); }
	@Override public void registerEntityProvider(IProbeInfoEntityProvider provider) { entityProviders.add(provider); }

	@SuppressWarnings("unchecked")
	public void processIMC() {
		InterModComms.getMessages("theoneprobe").filter(m -> m.method().equals("getTheOneProbe"))
				.forEach(m -> ((Function<ITheOneProbe, Void>) m.getMessageSupplier().get()).apply(this));
	}

	public List<String> probeEntity(Player player, Entity entity) {
		Lines lines = new Lines();
		entityProviders.forEach(p -> p.addProbeEntityInfo(ProbeMode.NORMAL, lines, player, entity.m_9236_(), entity, new IProbeHitEntityData() {}));
		return lines.lines;
	}

	public List<String> probeBlock(Player player, Level level, BlockPos pos) {
		Lines lines = new Lines();
		providers.forEach(p -> p.addProbeInfo(ProbeMode.NORMAL, lines, player, level, level.m_8055_(pos), () -> pos));
		return lines.lines;
	}

	private static class Lines implements IProbeInfo {
		final List<String> lines = new ArrayList<>();
		@Override public IProbeInfo mcText(Component text) { lines.add(text.getString()); return this; }
		@Override public IProbeInfo progress(int current, int max, ProgressStyle style) { lines.add(current + "/" + max); return this; }
	}
}
