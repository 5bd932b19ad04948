// Stand-in for The One Probe's Color.
package mcjty.theoneprobe.api;

public record Color(int rgb) {
	public static Color rgb(int r, int g, int b) { return new Color((r << 16) | (g << 8) | b); }
}
