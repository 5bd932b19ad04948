// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Chicken extends Animal {
	public int f_28231_;
	public boolean f_28232_;

	public Chicken(EntityType<? extends Chicken> type, Level level) {
		super(type, level);
		f_28231_ = f_19796_.m_188503_(6000) + 6000;
	}

	@Override public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_ && m_6084_() && !m_6162_() && !f_28232_ && --f_28231_ <= 0) {
			// Only the egg is dropped; Minecraft also plays a sound and emits a game event.
			m_19983_(new ItemStack(Items.f_42521_));
			f_28231_ = f_19796_.m_188503_(6000) + 6000;
		}
	}
	@Override protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_28232_ = tag.m_128471_("IsChickenJockey");
		if (tag.m_128441_("EggLayTime")) { f_28231_ = tag.m_128451_("EggLayTime"); }
	}
	@Override protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("IsChickenJockey", f_28232_);
		tag.m_128405_("EggLayTime", f_28231_);
	}
}
