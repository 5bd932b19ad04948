/*
 * Drives a nest at the origin through a level tick loop. It covers capturing and releasing a
 * chicken, feeding through the block and its item capability, laying into output slots or
 * spilling, filling cauldrons and fluid tanks below, and pushing stored items into an inventory
 * below.
 */
package calmedex.resourcechickens.blocks;

import static calmedex.resourcechickens.ResourceChickens.CONFIGURATION;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.Example;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.*;

import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.*;

class NestTest {
	ServerLevel level = new ServerLevel();
	Player player = new Player(level);
	BlockPos pos = new BlockPos(0, 0, 0), below = new BlockPos(0, -1, 0);
	NestTileEntity nest;

	@BeforeEach
	void placeNest() {
		Example.boot();
		level.m_46597_(pos, initBlocks.NEST_BLOCK.get().m_49966_());
		nest = (NestTileEntity) level.m_7702_(pos);
	}

	/**
	 * CONFIGURATION is static and shared by every test, so chamber switches flipped here are set
	 * back.
	 */
	@AfterEach
	void resetConfig() {
		CONFIGURATION.seededChamber.set(false);
		CONFIGURATION.spurtingChamber.set(false);
	}

	ResourceChickenEntity stepIn(String id, int gain) {
		ResourceChickenEntity chicken = initChickenRegistry.DATA.get(id).entityType.get().m_20615_(level);
		// GAIN is set before the nest catches the chicken, so the captured tag carries it.
		chicken.m_20088_().m_135381_(ResourceChickenEntity.GAIN, gain);
		chicken.m_6034_(0.5, 0, 0.5);
		level.m_7967_(chicken);
		// The chicken stands at the nest's centre, and one m_8793_ call gives the nest its chance
		// to catch it.
		level.m_8793_(() -> true);
		return chicken;
	}

	void lay() {
		// An egg timer of 1 makes the next m_8793_ call lay.
		nest.eggLayTime = 1;
		level.m_8793_(() -> true);
	}

	int use(ItemStack held) {
		player.m_21008_(MAIN_HAND, held);
		initBlocks.NEST_BLOCK.get().m_6227_(nest.m_58900_(), level, pos, player, MAIN_HAND, null);
		// Returns the count left in hand, which feedGoesToFoodLevelOnlyUpTo100 checks.
		return held.m_41613_();
	}

	void below(Capability<?> capability, Object handler) {
		// An anonymous block entity under the nest exposes only the given capability and returns
		// empty for every other one.
		level.m_151523_(new BlockEntity(null, below, null) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return cap == capability ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
			}
		});
	}

	@Test
	void captureNameSaveLoadAndBreak() {
		ResourceChickenEntity chicken = stepIn("chicken", 2);
		assertTrue(chicken.m_213877_());
		// The nest is already holding the chicken, so the duck stays in the world.
		assertFalse(stepIn("duck", 1).m_213877_());
		assertEquals(List.of("resourcechickens:chicken", "entity.resourcechickens.chicken", 2), List.of(nest.entityCaptured.m_128461_("id"), nest.entityDescription, nest.chickenGain));
		ItemStack tag = new ItemStack(Items.f_42656_);
		tag.m_41698_("display").m_128359_("Name", "{\"text\":\"Bob\"}");
		use(tag);
		nest.storedItems.getStacks().set(1, new ItemStack(Items.f_42402_, 5));
		NestTileEntity loaded = new NestTileEntity(pos, nest.m_58900_());
		// A fresh tile loaded from the old one's saved tag must keep the name, the gain and the
		// slot 1 stack.
		loaded.m_142466_(nest.m_187480_());
		assertEquals(List.of("Bob", 2, 5), List.of(loaded.entityCustomName.getString(), loaded.chickenGain, loaded.storedItems.getStackInSlot(1).m_41613_()));
		level.m_46597_(pos, Blocks.f_50016_.m_49966_());
		// The dropped stack sits before the released chicken in level.entities, because removing
		// the nest spills items before spawning the chicken.
		ResourceChickenEntity released = (ResourceChickenEntity) level.entities.get(2);
		assertEquals(List.of("Bob", 2), List.of(released.m_7755_().getString(), released.m_20088_().m_135370_(ResourceChickenEntity.GAIN)));
		assertEquals(5, ((ItemEntity) level.entities.get(1)).m_32055_().m_41613_());
	}

	@Test
	void feedGoesToFoodLevelOnlyUpTo100() {
		// With food at 0, all 10 feed items are taken.
		assertEquals(0, use(new ItemStack(Items.f_42404_, 10)));
		nest.foodLevel = 97;
		// 97 plus 3 reaches 100, so 7 of the 10 stay in hand.
		assertEquals(7, use(new ItemStack(Items.f_42404_, 10)));
		assertEquals(100, nest.foodLevel);
		IItemHandler handler = nest.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
		nest.foodLevel = 0;
		// Non-feed items are refused in slot 0 and come back whole.
		assertEquals(1, handler.insertItem(0, new ItemStack(Items.f_42402_), false).m_41613_());
		// A simulated insert reports success but leaves foodLevel unchanged.
		assertTrue(handler.insertItem(0, new ItemStack(Items.f_42404_, 2), true).m_41619_() && nest.foodLevel == 0);
		assertTrue(handler.insertItem(0, new ItemStack(Items.f_42404_, 2), false).m_41619_());
		// Slot 0 stays empty afterwards, because feed turns straight into food: two items gave
		// foodLevel 2.
		assertTrue(handler.extractItem(0, 1, false).m_41619_());
		assertEquals(2, nest.foodLevel);
	}

	@Test
	void layingGrowingSeedsSlotsAndSpilling() {
		stepIn("chicken", 3);
		nest.chickenAge = -2;
		nest.eggLayTime = 1;
		level.m_8793_(() -> true);
		level.m_8793_(() -> true);
		// Two runs bring age -2 up to 0 and leave a fresh egg timer above 5000.
		assertTrue(nest.chickenAge == 0 && nest.eggLayTime > 5000);
		CONFIGURATION.seededChamber.set(true);
		int time = nest.eggLayTime;
		level.m_8793_(() -> true);
		// With seededChamber on and no food, the timer does not move.
		assertEquals(time, nest.eggLayTime);
		nest.foodLevel = 1;
		lay();
		// Laying with seededChamber on uses the one food point and stores gain 3 in slot 1.
		assertEquals(List.of(0, 3), List.of(nest.foodLevel, nest.storedItems.getStackInSlot(1).m_41613_()));
		for (int slot = 1; slot < 5; slot++) {
			nest.storedItems.getStacks().set(slot, new ItemStack(Items.f_42402_, 64));
		}
		CONFIGURATION.seededChamber.set(false);
		lay();
		// With slots 1 to 4 full and spurtingChamber off, nothing is spilled into the world.
		assertTrue(level.entities.isEmpty());
		CONFIGURATION.spurtingChamber.set(true);
		lay();
		// With spurtingChamber on, the same full slots let the 3 laid items spill as an item
		// entity.
		assertEquals(3, ((ItemEntity) level.entities.get(0)).m_32055_().m_41613_());
	}

	@Test
	void eggsAndBottlesFillCauldronsAndTanks() {
		level.m_46597_(below, Blocks.f_50256_.m_49966_());
		stepIn("water", 1);
		lay();
		// One water egg brings an empty cauldron to level 3.
		assertEquals(3, level.m_8055_(below).m_61143_(LayeredCauldronBlock.f_153514_));
		nest.chickenData = initChickenRegistry.DATA.get("lava");
		lay();
		assertSame(Blocks.f_152477_, level.m_8055_(below).m_60734_());
		nest.chickenData = initChickenRegistry.DATA.get("bottle");
		level.m_46597_(below, Blocks.f_152476_.m_49966_());
		lay();
		// The bottle type raises the cauldron below by one level, to 2.
		assertEquals(2, level.m_8055_(below).m_61143_(LayeredCauldronBlock.f_153514_));
		level.m_46597_(below, Blocks.f_50069_.m_49966_());
		List<FluidStack> tank = new ArrayList<>();
		// The tank accepts every stack whole and records it.
		below(ForgeCapabilities.FLUID_HANDLER, (IFluidHandler) (stack, action) -> tank.add(stack) ? stack.getAmount() : 0);
		nest.chickenGain = 3;
		lay();
		nest.chickenData = initChickenRegistry.DATA.get("lava");
		nest.chickenGain = 2;
		lay();
		// As asserted, gain 3 water gives three fills of 333, and gain 2 lava gives two fills of
		// 1000.
		assertEquals(List.of(333, 333, 333, 1000, 1000), tank.stream().map(FluidStack::getAmount).toList());
		assertSame(Fluids.f_76195_, tank.get(4).getFluid());
	}

	@Test
	void storedItemsAndDropsGoIntoAnInventoryBelow() {
		ItemStackHandler chest = new ItemStackHandler(2);
		below(ForgeCapabilities.ITEM_HANDLER, chest);
		stepIn("chicken", 1);
		nest.storedItems.getStacks().set(2, new ItemStack(Items.f_42404_, 4));
		lay();
		// The two-slot chest below ends with the 4 stored items and the 1 laid item, and nest slot
		// 2 is emptied.
		assertEquals(List.of(4, 1), List.of(chest.getStackInSlot(0).m_41613_(), chest.getStackInSlot(1).m_41613_()));
		assertTrue(nest.storedItems.getStackInSlot(2).m_41619_());
	}
}
