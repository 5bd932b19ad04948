// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

import mcjty.theoneprobe.apiimpl.styles.ProgressStyle;
import net.minecraft.network.chat.Component;

/**
 * Only two of the real interface's many methods.
 */
public interface IProbeInfo {
	IProbeInfo mcText(Component text);
	IProbeInfo progress(int current, int max, ProgressStyle style);
}
