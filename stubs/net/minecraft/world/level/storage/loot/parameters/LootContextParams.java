// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
	public static final String f_81457_ = "damage_source", f_81455_ = "this_entity", f_81460_ = "origin", f_81456_ = "last_damage_player";
}
