// Stand-in: Minecraft 1.20.1.
package net.minecraft.nbt;

public interface Tag {
	int f_178201_ = 8, f_178203_ = 10;

	Tag m_6426_();
}
