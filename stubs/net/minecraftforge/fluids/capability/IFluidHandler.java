// Stand-in: Forge 47.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	int fill(FluidStack resource, FluidAction action);

	enum FluidAction { EXECUTE, SIMULATE }
}
