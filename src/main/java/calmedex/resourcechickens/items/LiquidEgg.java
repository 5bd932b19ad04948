package calmedex.resourcechickens.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

/** An egg that holds a fluid; a nest empties it into a cauldron or tank below. */
public class LiquidEgg extends Item {
	/**
	 * The fluid this egg pours; tests show water filling a cauldron and lava turning it into a
	 * lava cauldron.
	 */
	public final Fluid fluidType;

	public LiquidEgg(Fluid fluidType, Properties properties) {
		super(properties);
		this.fluidType = fluidType;
	}
}
