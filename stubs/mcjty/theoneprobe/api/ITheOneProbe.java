// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
	void registerProvider(IProbeInfoProvider provider);
	void registerEntityProvider(IProbeInfoEntityProvider provider);
}
