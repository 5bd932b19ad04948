// Stand-in: Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
	MutableComponent(String text, Object[] args) { super(text, args); }
	/**
	 * Ignores the formatting, which Minecraft applies.
	 */
	public MutableComponent m_130940_(ChatFormatting style) { return this; }
}
