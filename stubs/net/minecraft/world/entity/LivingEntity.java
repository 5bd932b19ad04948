// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;
	protected Player f_20888_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = type == null ? null : type.attributes;
		health = m_21233_();
	}

	public double m_21133_(Attribute attribute) { return attributes == null ? attribute.defaultValue() : attributes.getValue(attribute); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }

	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_()) { return false; }
		if (source.m_7639_() instanceof Player player) { f_20888_ = player; }
		// The full amount is taken, with no invulnerability time, armour or effect reduction,
		// unlike Minecraft.
		health -= amount;
		if (health <= 0) { m_6667_(source); }
		return true;
	}

	public void m_6667_(DamageSource source) {
		m_7625_(source, f_20888_ != null);
		m_7472_(source, 0, f_20888_ != null);
		m_142687_(RemovalReason.KILLED);
	}

	protected void m_7625_(DamageSource source, boolean recentlyHit) {}
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
	protected ResourceLocation m_5743_() {
		ResourceLocation id = EntityType.m_20613_(m_6095_());
		return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
	}

	/**
	 * Every call appends, so the same effect can be listed twice; Minecraft merges it into the
	 * existing one.
	 */
	public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }
	public boolean m_21023_(MobEffect effect) { return effects.stream().anyMatch(e -> e.m_19544_() == effect); }
	/**
	 * The entity always moves and true is returned, where Minecraft first looks for a free spot on
	 * solid ground.
	 */
	public boolean m_20984_(double x, double y, double z, boolean particles) { m_6034_(x, y, z); return true; }

	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public void m_21190_(InteractionHand hand) {}

	@Override public void m_8119_() { m_8107_(); }

	public void m_8107_() {
		if (m_9236_().f_46443_) { return; }
		for (Entity other : List.copyOf(m_9236_().entities)) {
			if (other != this && !other.m_213877_() && other.m_20182_().m_82554_(m_20182_()) < 1.0D) { m_7324_(other); }
		}
	}
	protected void m_7324_(Entity other) { other.m_7334_(this); }
}
