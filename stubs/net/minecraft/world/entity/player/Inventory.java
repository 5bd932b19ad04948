// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
}
