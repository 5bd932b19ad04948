// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public double f_19854_, f_19855_, f_19856_;
	private double x, y, z;
	private UUID uuid = UUID.randomUUID();
	private Component customName;
	private CompoundTag persistentData;
	private boolean removed;
	private int fireTicks, frozenTicks;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }

	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	public void m_8119_() {}
	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public UUID m_20148_() { return uuid; }
	public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	/**
	 * The scale is ignored and plain x is returned, unlike Minecraft, which adds a random offset
	 * based on the width times the scale.
	 */
	public double m_20208_(double scale) { return x; }
	public double m_20187_() { return y; }
	/**
	 * Like the x version, this gives plain z with no random offset.
	 */
	public double m_20262_(double scale) { return z; }
	public float m_20192_() { return 0.5F; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_142687_(RemovalReason reason) { removed = true; level.entities.remove(this); }
	public boolean m_20067_() { return false; }
	public boolean m_20145_() { return false; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {}
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_146850_(GameEvent event) {}
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public void m_7334_(Entity other) {}
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public int m_20094_() { return fireTicks; }
	public void m_146917_(int ticks) { frozenTicks = ticks; }
	public int m_146888_() { return frozenTicks; }

	public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }
	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		// The item is spawned on the client too; Minecraft returns null on the client side and
		// also sets a pickup delay.
		if (stack.m_41619_()) { return null; }
		ItemEntity item = new ItemEntity(level, x, y + offsetY, z, stack);
		level.m_7967_(item);
		return item;
	}

	public boolean m_8077_() { return customName != null; }
	public Component m_7770_() { return customName; }
	public void m_6593_(Component name) { customName = name; }
	public Component m_7755_() { return m_8077_() ? customName : Component.m_237115_(type.m_20675_()); }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }

	public boolean m_20223_(CompoundTag tag) {
		tag.m_128359_("id", EntityType.m_20613_(type).toString());
		m_20240_(tag);
		return true;
	}
	/**
	 * Only the UUID, custom name and Forge data are written, where Minecraft also saves position,
	 * motion, rotation and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		if (customName != null) { tag.m_128359_("CustomName", Component.Serializer.m_130703_(customName)); }
		if (persistentData != null) { tag.m_128365_("ForgeData", persistentData.m_6426_()); }
		m_7380_(tag);
		return tag;
	}
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128441_("UUID")) { uuid = tag.m_128342_("UUID"); }
		if (tag.m_128425_("CustomName", Tag.f_178201_)) { customName = Component.Serializer.m_130701_(tag.m_128461_("CustomName")); }
		if (tag.m_128441_("ForgeData")) { persistentData = tag.m_128469_("ForgeData").m_6426_(); }
		m_7378_(tag);
	}

	public enum RemovalReason { KILLED, DISCARDED }
}
