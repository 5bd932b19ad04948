// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

public class Color {
	/**
	 * Ignores its arguments; The One Probe's Color keeps the value.
	 */
	public static Color rgb(int r, int g, int b) { return new Color(); }
}
