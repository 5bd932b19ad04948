// Stand-in: Forge 47.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) { setSize(size); }

	public void setSize(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
	@Override public int getSlots() { return stacks.size(); }
	@Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	@Override public int getSlotLimit(int slot) { return 64; }
	@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
	protected void onContentsChanged(int slot) {}

	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_()) { return ItemStack.f_41583_; }
		ItemStack existing = stacks.get(slot);
		if (!isItemValid(slot, stack) || !existing.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) { return stack; }
		int moved = Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_());
		if (moved <= 0) { return stack; }
		if (!simulate) {
			if (existing.m_41619_()) { stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, moved)); } else { existing.m_41769_(moved); }
			onContentsChanged(slot);
		}
		return ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
	}

	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		// Forge also caps the amount at the item's max stack size; this stub does not.
		ItemStack existing = stacks.get(slot);
		int moved = Math.min(amount, existing.m_41613_());
		if (!simulate && moved > 0) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.m_41613_() - moved));
			onContentsChanged(slot);
		}
		return ItemHandlerHelper.copyStackWithSize(existing, moved);
	}

	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (!stacks.get(slot).m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128405_("Slot", slot);
				items.add(stacks.get(slot).m_41739_(item));
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Items", items);
		tag.m_128405_("Size", stacks.size());
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		// A missing Size gives zero here; Forge keeps the current size then.
		setSize(tag.m_128451_("Size"));
		ListTag items = tag.m_128437_("Items", Tag.f_178203_);
		for (int i = 0; i < items.size(); i++) {
			// Slot indices outside the size throw here; Forge skips those entries.
			stacks.set(items.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(items.m_128728_(i)));
		}
	}
}
