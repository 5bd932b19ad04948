// Stand-in: Forge 47.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class ForgeEventFactory {
	/**
	 * Always true here; Forge reads the mobGriefing game rule and posts an event.
	 */
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return true; }
	public static EntityTeleportEvent.EnderEntity onEnderTeleport(LivingEntity entity, double x, double y, double z) { return new EntityTeleportEvent.EnderEntity(x, y, z); }
}
