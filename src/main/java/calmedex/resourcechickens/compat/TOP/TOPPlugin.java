/*
 * Connects the mod's chickens and nests to The One Probe's in-world info panel. register sends
 * GetTheOneProbe to the probe mod, which calls apply with its API. apply then adds two providers.
 * The entity provider shows a resource chicken's stats and conversion progress. The block provider
 * shows a nest's captured chicken, the stage it is in, and its food level. Both providers share
 * the ID and the single progress bar style defined below.
 */
package calmedex.resourcechickens.compat.TOP;

import static calmedex.resourcechickens.ResourceChickens.CONFIGURATION;
import static calmedex.resourcechickens.entities.ResourceChickenEntity.ANALYZED;
import static calmedex.resourcechickens.entities.ResourceChickenEntity.GAIN;
import static calmedex.resourcechickens.entities.ResourceChickenEntity.GROWTH;
import static calmedex.resourcechickens.entities.ResourceChickenEntity.STRENGTH;

import java.util.function.Function;

import mcjty.theoneprobe.api.Color;
import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeHitEntityData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoEntityProvider;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import mcjty.theoneprobe.apiimpl.styles.ProgressStyle;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.InterModComms;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.blocks.NestTileEntity;
import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.initBlocks;

public class TOPPlugin {
    /**
     * The block provider returns this location as its ID, and the entity provider returns SID, the
     * same location as a string.
     */
    private static final ResourceLocation ID = new ResourceLocation("resourcechickens");
	private static final String SID = ID.toString();
    /**
     * One style is used for every bar the two providers draw; showText(false) hides the numeric
     * label on the bar.
     */
    private static final ProgressStyle progressStyle = new ProgressStyle()
            .alternateFilledColor(Color.rgb(137, 113, 15))
            .filledColor(Color.rgb(194, 159, 14))
            .showText(false);
    
    private TOPPlugin() {}

    public static void register() {
        // The supplier creates a GetTheOneProbe each time it is asked for one, so apply runs with
        // the ITheOneProbe instance that the probe mod supplies.
        InterModComms.sendTo("theoneprobe", "getTheOneProbe", GetTheOneProbe::new);
    }

    /**
     * Implements Function with a Void result, so apply can only return null, as it does at its
     * end.
     */
    public static class GetTheOneProbe implements Function<ITheOneProbe, Void> {

        @Override
        public Void apply(ITheOneProbe theOneProbe) {
        	
        	theOneProbe.registerEntityProvider(new IProbeInfoEntityProvider() {
				
				@Override
				public String getID() {
					return SID;
				}
				
				@Override
				public void addProbeEntityInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level level, Entity entity, IProbeHitEntityData data) {
                    // Entities that are not resource chickens add no lines at all.
                    if (entity instanceof ResourceChickenEntity rce) {
                        if (rce.m_20088_().m_135370_(ANALYZED))
                        {
                            // compactTips chooses between one line holding gain, growth and
                            // strength and three separate lines, one per stat.
                            if (CONFIGURATION.compactTips.get()) {
                                probeInfo.mcText(Component.m_237110_("tip.resourcechickens.compact", rce.m_20088_().m_135370_(GAIN), rce.m_20088_().m_135370_(GROWTH), rce.m_20088_().m_135370_(STRENGTH)));
                            } else {
                                probeInfo.mcText(Component.m_237110_("tip.resourcechickens.gain", rce.m_20088_().m_135370_(GAIN)));
                                probeInfo.mcText(Component.m_237110_("tip.resourcechickens.growth", rce.m_20088_().m_135370_(GROWTH)));
                                probeInfo.mcText(Component.m_237110_("tip.resourcechickens.strength", rce.m_20088_().m_135370_(STRENGTH)));
                            }
                        }
                        // Conversion lines appear only while chickenDataCONV is set; the bar fills
                        // from conversionProgress toward that data's conversionRequired.
                        if (rce.chickenDataCONV != null) {
                        	probeInfo.mcText(Component.m_237110_("tip.resourcechickens.conv", rce.chickenDataCONV.displayName));
                        	probeInfo.progress(rce.conversionProgress, rce.chickenDataCONV.conversionRequired, progressStyle);
                        }
                    }
				}
				
			});
        	
        	theOneProbe.registerProvider(new IProbeInfoProvider() {
                @Override
                public ResourceLocation getID() {
                    return ID;
                }
                public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level level, BlockState blockState, IProbeHitData data) {
                    // Both the block and the tile type are checked.
                    if (blockState.m_60734_() == initBlocks.NEST_BLOCK.get() && level.m_7702_(data.getPos()) instanceof NestTileEntity tile)
                    {
            			// Computed once because it is read twice: it hides the egg timer below and
            			// swaps the food bar for the seeds warning at the end.
            			boolean seedsRequired = CONFIGURATION.seededChamber.get() && (tile.foodLevel == 0);

                    	// An empty nest skips straight to the food section.
                    	if (tile.entityCaptured != null)
                    	{
                    		if (tile.entityCustomName != null)
                    		{
                    			probeInfo.mcText(tile.entityCustomName);
                    		}
                    		probeInfo.mcText(tile.chickenData.displayName);

                    		// The slot count is checked first so that getStackInSlot(5) is only
                    		// called when a sixth slot exists; while that slot's stack fails the
                    		// m_41619_ check, this branch returns early and the food section is
                    		// never shown.
                    		if (tile.storedItems.getSlots() > 5 && !tile.storedItems.getStackInSlot(5).m_41619_())
                    		{
                                if (!tile.isWarm) {
                                	// A nest that is not warm shows only this yellow warning and
                                	// no growth bar.
                                	probeInfo.mcText(Component.m_237115_("tip.resourcechickens.warm").m_130940_(ChatFormatting.YELLOW));
	                                return;
                                }

	                        	probeInfo.mcText(Component.m_237115_("tip.resourcechickens.growing"));
	                        	// A negative chickenAge counts up toward 0, so the bar shows
	                        	// elapsed time out of 24000; for example, an age of -6000 gives
	                        	// 18000 of 24000, a bar three quarters full.
	                        	probeInfo.progress((24000+tile.chickenAge), 24000, progressStyle);
	                        	return;
                    		}

                    		// The analyzed flag is read from the captured tag, but the values
                    		// shown come from the tile's own chickenGain, chickenGrowth and
                    		// chickenStrength fields.
                    		if (tile.entityCaptured.m_128471_("analyzed"))
                    		{
	                        	if (CONFIGURATION.compactTips.get())
	                        		probeInfo.mcText(Component.m_237110_("tip.resourcechickens.compact", tile.chickenGain, tile.chickenGrowth, tile.chickenStrength));
	                        	else {
		                        	probeInfo.mcText(Component.m_237110_("tip.resourcechickens.gain", tile.chickenGain));
		                        	probeInfo.mcText(Component.m_237110_("tip.resourcechickens.growth", tile.chickenGrowth));
		                        	probeInfo.mcText(Component.m_237110_("tip.resourcechickens.strength", tile.chickenStrength));
	                        	}
                    		}
	                        // An age of 0 or more counts as adult. A chicken data eggLayTime of 0
	                        // means the chicken never lays, so no_drop is shown; otherwise the
	                        // tile's remaining eggLayTime is formatted, unless seeds are required.
	                        if (tile.chickenAge >= 0) {
	                        	if (tile.chickenData.eggLayTime != 0) {
	                        		if (!seedsRequired) {
	                        			probeInfo.mcText(Component.m_237110_("tip.resourcechickens.egg", ResourceChickens.formatTime(tile.eggLayTime)));
	                        		}
	                        	}
	                        	else
		                        	probeInfo.mcText(Component.m_237115_("tip.resourcechickens.no_drop").m_130940_(ChatFormatting.YELLOW));
	                        	
                        	} else {
	                        	// A growing chick shows only its progress, using the same
	                        	// arithmetic as the bar above, and returns before the food
	                        	// section.
	                        	probeInfo.mcText(Component.m_237115_("tip.resourcechickens.growing"));
	                        	probeInfo.progress((24000+tile.chickenAge), 24000, progressStyle);
	                        	return;
                        	}
                    	}
                    	
            			// The food bar treats foodLevel as a value out of 100.
            			if (seedsRequired) {
	                        probeInfo.mcText(Component.m_237115_("tip.resourcechickens.seeds").m_130940_(ChatFormatting.YELLOW));
                        } else {
                        	probeInfo.mcText(Component.m_237115_("tip.resourcechickens.food"));
                        	probeInfo.progress(tile.foodLevel, 100, progressStyle);
                        }
                    }
                }
            });
			return null;
        }
    }
}
