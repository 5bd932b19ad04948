// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	/**
	 * This is always false here; Minecraft's default accepts wheat.
	 */
	public boolean m_6898_(ItemStack stack) { return false; }
	public boolean m_27593_() { return inLove > 0; }
	/**
	 * Only the counter is set; Minecraft also records the player and broadcasts a love event.
	 */
	public void m_27595_(Player player) { inLove = 600; }
	public void m_27594_() { inLove = 0; }
	public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_(); }

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack) && m_146764_() == 0 && !m_27593_()) {
			if (!player.m_7500_()) { stack.m_41774_(1); }
			m_27595_(player);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	public void m_27563_(ServerLevel level, Animal mate) {
		AgeableMob child = m_142606_(level, mate);
		if (child == null) { return; }
		child.m_6863_(true);
		child.m_6034_(m_20185_(), m_20186_(), m_20189_());
		m_146762_(6000);
		mate.m_146762_(6000);
		m_27594_();
		mate.m_27594_();
		level.m_7967_(child);
	}
}
