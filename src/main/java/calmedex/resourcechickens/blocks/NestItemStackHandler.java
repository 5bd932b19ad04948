/*
 * Extends Forge's ItemStackHandler in two ways. The nest can reach the backing list directly, and
 * laid drops can be merged into slots 1 and up, leaving slot 0 as the feed input.
 */
package calmedex.resourcechickens.blocks;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class NestItemStackHandler extends ItemStackHandler {
	public NestItemStackHandler(int size) {
		super(size);
	}

	public List<ItemStack> getStacks() {
		// This is the handler's own list, so writes through it skip onContentsChanged. The nest
		// and the tests set slots this way.
		return stacks;
	}

	/**
	 * Merges a drop into slots 1 and up, to each slot's stack limit, without the feed-only
	 * isItemValid check. Returns what did not fit.
	 */
	public ItemStack insertItemDrop(ItemStack stack) {
		for (int slot = 1; slot < getSlots() && !stack.m_41619_(); slot++) {
			ItemStack existing = stacks.get(slot);
			if (!existing.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) {
				continue;
			}
			// Worked example: an existing 60 of an item that stacks to 64, in a slot limited to
			// 64, takes min(10, 4) = 4 of a 10-item drop. The other 6 move on to the next slot.
			int moved = Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_());
			if (moved > 0) {
				if (existing.m_41619_()) {
					stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
				} else {
					existing.m_41769_(moved);
				}
				// The drop is replaced by a smaller copy instead of being shrunk, so the caller's
				// stack object keeps its count.
				stack = ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
				onContentsChanged(slot);
			}
		}
		return stack;
	}
}
