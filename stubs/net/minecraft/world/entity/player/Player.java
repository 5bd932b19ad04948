// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public boolean creative;

	public Player(Level level) { super(null, level); }

	public Inventory m_150109_() { return inventory; }
	public boolean m_7500_() { return creative; }
	public float m_36336_() { return 0.0F; }
	/**
	 * The random flag is ignored; Minecraft uses it to scatter the drop.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean randomly) { return m_19983_(stack); }
}
