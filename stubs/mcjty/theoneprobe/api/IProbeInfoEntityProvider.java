// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IProbeInfoEntityProvider {
	String getID();
	void addProbeEntityInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level level, Entity entity, IProbeHitEntityData data);
}
