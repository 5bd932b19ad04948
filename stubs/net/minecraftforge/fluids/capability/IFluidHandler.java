// Stand-in for Forge 47's IFluidHandler.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	int fill(FluidStack resource, FluidAction action);

	enum FluidAction { EXECUTE, SIMULATE }
}
