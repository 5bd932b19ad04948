// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type, Entity entity) { this.type = type; this.entity = entity; }
	public DamageSource(Holder<DamageType> type) { this(type, null); }
	public Entity m_7639_() { return entity; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	/**
	 * Checks membership through TagKey's file-loaded set rather than the registry's tag data.
	 */
	public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type.key().m_135782_()); }
}
