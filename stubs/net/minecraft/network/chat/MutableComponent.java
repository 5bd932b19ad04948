// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
	public final List<ChatFormatting> styles = new ArrayList<>();
	MutableComponent(String text, Object[] args) { super(text, args); }
	public MutableComponent m_130940_(ChatFormatting style) { styles.add(style); return this; }
}
