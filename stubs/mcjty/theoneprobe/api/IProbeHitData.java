// Stand-in for The One Probe's IProbeHitData.
package mcjty.theoneprobe.api;

import net.minecraft.core.BlockPos;

public interface IProbeHitData {
	BlockPos getPos();
}
