// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, unlike Minecraft's.
 */
public abstract class AgeableMob extends LivingEntity {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob mate);
	public int m_146764_() { return age; }
	public void m_146762_(int age) { this.age = age; }
	public boolean m_6162_() { return age < 0; }
	public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

	@Override public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_ && m_6084_() && age != 0) { m_146762_(age < 0 ? age + 1 : age - 1); }
	}
	/**
	 * Only Age, while Minecraft also saves ForcedAge and calls super.
	 */
	@Override protected void m_7378_(CompoundTag tag) { m_146762_(tag.m_128451_("Age")); }
	@Override protected void m_7380_(CompoundTag tag) { tag.m_128405_("Age", age); }
}
