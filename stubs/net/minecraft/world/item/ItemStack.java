// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	public static ItemStack m_41712_(CompoundTag nbt) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128445_("Count"));
		if (nbt.m_128441_("tag")) { stack.tag = nbt.m_128469_("tag").m_6426_(); }
		return stack;
	}
	public CompoundTag m_41739_(CompoundTag nbt) {
		nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		nbt.m_128344_("Count", (byte) count);
		if (tag != null) { nbt.m_128365_("tag", tag.m_6426_()); }
		return nbt;
	}

	public boolean m_41619_() { return item == null || count <= 0; }
	/**
	 * An empty stack can give null here, where Minecraft gives air.
	 */
	public Item m_41720_() { return item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41769_(int amount) { count += amount; }
	public void m_41774_(int amount) { count -= amount; }
	public int m_41741_() { return item == null ? 64 : item.maxStackSize; }
	public int m_41773_() { return damage; }
	public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
	public boolean m_204117_(TagKey<Item> tagKey) { return !m_41619_() && tagKey.contains(ForgeRegistries.ITEMS.getKey(item)); }
	public boolean canPerformAction(ToolAction action) { return !m_41619_() && item.canPerformAction(this, action); }

	/**
	 * Empty stacks are copied as well, where Minecraft returns the shared empty stack.
	 */
	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	/**
	 * There is no creative-mode, client-side or unbreaking check, unlike Minecraft; once the total
	 * reaches the maximum, the stack loses one item and the damage restarts at 0.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, Tag.f_178203_) ? tag.m_128469_(key) : null; }
	public CompoundTag m_41698_(String key) {
		if (!m_41784_().m_128425_(key, Tag.f_178203_)) { tag.m_128365_(key, new CompoundTag()); }
		return tag.m_128469_(key);
	}
}
