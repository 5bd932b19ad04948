// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static Potion m_43579_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		Potion empty = Potions.f_43598_;
		return tag == null ? empty : Potion.BY_NAME.getOrDefault(new ResourceLocation(tag.m_128461_("Potion")).toString(), empty);
	}
}
