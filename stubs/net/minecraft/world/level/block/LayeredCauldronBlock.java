// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
	public static final Property<Integer> f_153514_ = new Property<>("level");

	/**
	 * Takes no fill predicate or interaction map, unlike Minecraft.
	 */
	public LayeredCauldronBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(new BlockState(this, Map.of(f_153514_, 1)));
	}
}
