// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

import net.minecraft.core.BlockPos;

public interface IProbeHitData {
	BlockPos getPos();
}
