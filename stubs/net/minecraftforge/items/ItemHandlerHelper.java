// Stand-in: Forge 47.
package net.minecraftforge.items;

import java.util.Objects;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return !a.m_41619_() && a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size <= 0) { return ItemStack.f_41583_; }
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}

	public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
		// Fills slots in order; Forge tops up matching stacks before empty slots.
		for (int slot = 0; slot < inventory.getSlots() && !stack.m_41619_(); slot++) {
			stack = inventory.insertItem(slot, stack, simulate);
		}
		return stack;
	}
}
