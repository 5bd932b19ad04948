// Stand-in for The One Probe's IProbeHitEntityData.
package mcjty.theoneprobe.api;

public interface IProbeHitEntityData {
}
