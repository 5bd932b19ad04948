// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

public interface IProbeHitEntityData {
}
