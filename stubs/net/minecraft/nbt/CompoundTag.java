// Stand-in: Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128441_(String key) { return values.containsKey(key); }
	public boolean m_128425_(String key, int type) {
		Object v = values.get(key);
		// Only ids 8 and 10 are checked by kind, and other ids pass when the key is merely
		// present, unlike Minecraft, which compares the stored tag's type id.
		return type == f_178201_ ? v instanceof String : type == f_178203_ ? v instanceof CompoundTag : v != null;
	}
	public void m_128473_(String key) { values.remove(key); }
	public void m_128365_(String key, Tag tag) { values.put(key, tag); }
	public void m_128405_(String key, int v) { values.put(key, v); }
	public void m_128344_(String key, byte v) { values.put(key, v); }
	public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
	public void m_128359_(String key, String v) { values.put(key, v); }
	public void m_128362_(String key, UUID v) { values.put(key, v); }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public byte m_128445_(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public UUID m_128342_(String key) { return values.get(key) instanceof UUID u ? u : new UUID(0, 0); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * Ignores the element type, which Minecraft checks.
	 */
	public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

	@Override public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}
}
