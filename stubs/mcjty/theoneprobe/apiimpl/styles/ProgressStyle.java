// Stand-in: The One Probe.
package mcjty.theoneprobe.apiimpl.styles;

import mcjty.theoneprobe.api.Color;

/**
 * The setters store nothing here, while the real style keeps each value.
 */
public class ProgressStyle {
	public ProgressStyle alternateFilledColor(Color color) { return this; }
	public ProgressStyle filledColor(Color color) { return this; }
	public ProgressStyle showText(boolean show) { return this; }
}
