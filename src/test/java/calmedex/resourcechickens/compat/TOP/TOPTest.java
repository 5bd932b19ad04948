/*
 * Checks the probe lines for chickens and nests. Chicken lines show stats, a compact one-line form
 * and conversion progress that survives a save and load. Nest lines follow what the nest holds:
 * only food when empty, then name, type, stats, growing or egg timer, and a seeds warning.
 */
package calmedex.resourcechickens.compat.TOP;

import static calmedex.resourcechickens.ResourceChickens.CONFIGURATION;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import mcjty.theoneprobe.TheOneProbe;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Example;
import org.junit.jupiter.api.*;

import calmedex.resourcechickens.blocks.NestTileEntity;
import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.*;

class TOPTest {
	ServerLevel level = new ServerLevel();
	Player player = new Player(level);

	@AfterEach
	void resetConfig() {
		CONFIGURATION.compactTips.set(false);
		CONFIGURATION.seededChamber.set(false);
	}

	ResourceChickenEntity chicken(String id) {
		// Every helper call boots the harness before building the entity.
		Example.boot();
		return initChickenRegistry.DATA.get(id).entityType.get().m_20615_(level);
	}

	List<String> probe(BlockPos pos) {
		return TheOneProbe.INSTANCE.probeBlock(player, level, pos);
	}

	@Test
	void chickenTipsShowStatsAndConversion() {
		ResourceChickenEntity chicken = chicken("chicken");
		chicken.m_20088_().m_135381_(ResourceChickenEntity.GAIN, 3);
		assertEquals(List.of("Gain: 3", "Growth: 1", "Strength: 1"), TheOneProbe.INSTANCE.probeEntity(player, chicken));
		CONFIGURATION.compactTips.set(true);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(initItems.LAVA_EGG.get()));
		chicken.m_6071_(player, InteractionHand.MAIN_HAND);
		CompoundTag tag = new CompoundTag();
		chicken.m_20223_(tag);
		// With compactTips on, the stats are joined on one line. One lava egg starts the
		// conversion at 1/3, and the count survives saving and reloading the chicken.
		assertEquals(List.of("Gain 3, Growth 1, Strength 1", "Converting to Lava Chicken", "1/3"),
				TheOneProbe.INSTANCE.probeEntity(player, EntityType.m_20642_(tag, level).orElseThrow()));
	}

	@Test
	void nestTipsFollowWhatTheNestHolds() {
		BlockPos pos = new BlockPos(0, 0, 0);
		chicken("chicken");
		level.m_46597_(pos, initBlocks.NEST_BLOCK.get().m_49966_());
		NestTileEntity nest = (NestTileEntity) level.m_7702_(pos);
		assertEquals(List.of("Food", "0/100"), probe(pos));
		CompoundTag tag = new CompoundTag();
		chicken("chicken").m_20223_(tag);
		tag.m_128405_("Age", -6000);
		tag.m_128359_("CustomName", "{\"text\":\"Bob\"}");
		nest.entitySet(tag, "", false);
		// Age -6000 shows as 18000 of 24000, and a custom name in the tag is listed before the
		// type name.
		assertEquals(List.of("Bob", "Chicken", "Gain: 1", "Growth: 1", "Strength: 1", "Growing up", "18000/24000"), probe(pos));
		nest.chickenAge = 0;
		nest.eggLayTime = 100;
		nest.foodLevel = 5;
		// An egg timer of 100 ticks prints as 0:05 through formatTime.
		assertEquals(List.of("Bob", "Chicken", "Gain: 1", "Growth: 1", "Strength: 1", "Next egg in 0:05", "Food", "5/100"), probe(pos));
		CONFIGURATION.seededChamber.set(true);
		nest.foodLevel = 0;
		tag = new CompoundTag();
		chicken("grave").m_20223_(tag);
		tag.m_128379_("analyzed", false);
		nest.entityRemove(false);
		nest.entitySet(tag, "", false);
		// With analyzed false, no stat lines show. The grave type shows it drops nothing, and with
		// seededChamber on and no food the nest shows it needs seeds.
		assertEquals(List.of("Grave Chicken", "This chicken drops nothing", "Needs seeds"), probe(pos));
	}
}
