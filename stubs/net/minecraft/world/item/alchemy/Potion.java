// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item.alchemy;

import java.util.*;

public class Potion {
	static final Map<String, Potion> BY_NAME = new HashMap<>();
	public Potion(String name) { BY_NAME.put(name, this); }
}
