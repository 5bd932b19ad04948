// Stand-in: Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * An out-of-range i throws here, where Minecraft returns an empty tag.
	 */
	public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	@Override public ListTag m_6426_() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.m_6426_())); return copy; }
}
