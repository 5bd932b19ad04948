// Stand-in for The One Probe's ITheOneProbe.
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
	void registerProvider(IProbeInfoProvider provider);
	void registerEntityProvider(IProbeInfoEntityProvider provider);
}
