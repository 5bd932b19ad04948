// Stand-in: Forge 47.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityTeleportEvent extends Event {
	private final double x, y, z;

	public EntityTeleportEvent(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getTargetX() { return x; }
	public double getTargetY() { return y; }
	public double getTargetZ() { return z; }

	public static class EnderEntity extends EntityTeleportEvent {
		public EnderEntity(double x, double y, double z) { super(x, y, z); }
	}
}
