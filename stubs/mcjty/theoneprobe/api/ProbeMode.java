// Stand-in: The One Probe.
package mcjty.theoneprobe.api;

public enum ProbeMode { NORMAL, EXTENDED }
