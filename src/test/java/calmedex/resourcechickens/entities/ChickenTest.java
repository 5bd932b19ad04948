/*
 * Exercises the resource chicken entity in a fresh level with one player at x 0.5. It covers names
 * and sounds, laying, feeding and mating rules, offspring stats and types, traits on hit, death
 * and touch, death loot, saving and loading, shearing, converting with liquid eggs, and spawn
 * rules. Config options changed by a test are reset afterwards, because CONFIGURATION is shared.
 */
package calmedex.resourcechickens.entities;

import static calmedex.resourcechickens.ResourceChickens.CONFIGURATION;
import static calmedex.resourcechickens.entities.ResourceChickenEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.Example;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

import calmedex.resourcechickens.init.*;

class ChickenTest {
	ServerLevel level;
	Player player;

	@BeforeEach
	void newLevel() {
		Example.boot();
		level = new ServerLevel();
		player = new Player(level);
		player.m_6034_(0.5, 0, 0);
		level.m_7967_(player);
	}

	@AfterEach
	void resetConfig() {
		CONFIGURATION.masterSwitchBreeding.set(1);
		CONFIGURATION.allowBreedingWithVanilla.set(25);
		CONFIGURATION.allowCrossBreeding.set(true);
		CONFIGURATION.allowDeathDropResource.set(50);
		CONFIGURATION.allowShearingChickens.set(true);
	}

	ResourceChickenEntity spawn(String id, double x) {
		ResourceChickenEntity chicken = initChickenRegistry.DATA.get(id).entityType.get().m_20615_(level);
		chicken.m_6034_(x, 0, 0);
		level.m_7967_(chicken);
		return chicken;
	}

	ResourceChickenEntity spawn(String id) {
		return spawn(id, 5);
	}

	List<String> drops() {
		// Lists each item entity as its registry path and count, such as "feather x3".
		return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_())
				.map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_() + " x" + s.m_41613_()).toList();
	}

	DamageSource damage(String id, Entity by) {
		// Builds a DamageSource from the level's damage type registry by ID, with by as the
		// attacker. An unknown ID makes orElseThrow fail.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_203636_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id))).orElseThrow(), by);
	}

	InteractionResult use(ResourceChickenEntity chicken, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		return chicken.m_6071_(player, InteractionHand.MAIN_HAND);
	}

	@Test
	void namesAndSounds() {
		ResourceChickenEntity lava = spawn("lava");
		assertEquals("Lava Chicken", lava.m_7755_().getString());
		lava.m_6593_(Component.m_237113_("Bob"));
		assertEquals("Bob", lava.m_7755_().getString());
		assertSame(SoundEvents.f_11704_, lava.m_7975_(null));
		assertSame(initSounds.DUCK_AMBIENT.get(), spawn("duck").m_7515_());
	}

	@Test
	void layingByGainAndGrowthOnlyForAdultsWithATimer() {
		ResourceChickenEntity chicken = spawn("chicken"), baby = spawn("duck", 9), grave = spawn("grave", 13);
		chicken.m_20088_().m_135381_(GAIN, 3);
		chicken.m_20088_().m_135381_(GROWTH, 10);
		baby.m_146762_(-100);
		chicken.f_28231_ = baby.f_28231_ = grave.f_28231_ = 1;
		level.m_8793_(() -> true);
		// Only the adult chicken lays. Gain 3 gives feather x3, and neither the baby nor the grave
		// adds a drop.
		assertEquals(List.of("feather x3"), drops());
		// Growth 10 scales the 6000..12000 timer down to 600..1200, following calcNewEggLayTime.
		assertTrue(chicken.f_28231_ >= 600 && chicken.f_28231_ <= 1200);
		assertEquals(1, grave.f_28231_);
		CONFIGURATION.allowInWorldDrops.set(false);
		chicken.f_28231_ = 1;
		chicken.m_8107_();
		CONFIGURATION.allowInWorldDrops.set(true);
		// With allowInWorldDrops off, m_8107_ leaves f_28231_ at 1.
		assertEquals(1, chicken.f_28231_);
	}

	@Test
	void feedingAndMatingRules() {
		ResourceChickenEntity chicken = spawn("chicken"), chicken2 = spawn("chicken"), duck = spawn("duck"), water = spawn("water"),
				lava = spawn("lava"), pearl = spawn("pearl"), pearl2 = spawn("pearl");
		ItemStack seeds = new ItemStack(Items.f_42404_, 5);
		assertEquals(InteractionResult.SUCCESS, use(chicken, seeds));
		// Feeding takes one seed and returns SUCCESS.
		assertEquals(4, seeds.m_41613_());
		// Before m_27595_ is called on the others, chicken2 cannot mate.
		assertFalse(chicken.m_7848_(chicken2));
		List.of(chicken2, duck, water, lava, pearl, pearl2).forEach(c -> c.m_27595_(player));
		// Same-type pairs mate, duck with water mates, lava with pearl mates, and a chicken can
		// mate with lava.
		assertTrue(chicken.m_7848_(chicken2) && duck.m_7848_(water) && lava.m_7848_(pearl) && chicken.m_7848_(lava));
		assertFalse(duck.m_7848_(chicken2));
		CONFIGURATION.allowBreedingWithVanilla.set(0);
		CONFIGURATION.allowCrossBreeding.set(false);
		// With allowBreedingWithVanilla at 0 and cross breeding off, chicken with lava and lava
		// with pearl are both refused.
		assertFalse(chicken.m_7848_(lava) || lava.m_7848_(pearl));
		CONFIGURATION.masterSwitchBreeding.set(2);
		// masterSwitchBreeding 2 stops pearl pairs but still lets plain chickens mate.
		assertFalse(pearl.m_7848_(pearl2));
		assertTrue(chicken.m_7848_(chicken2));
		CONFIGURATION.masterSwitchBreeding.set(0);
		assertFalse(chicken.m_7848_(chicken2));
	}

	Set<String> children(String a, String b) {
		ResourceChickenEntity first = spawn(a, 5), second = spawn(b, 5);
		// Sixty breedings collect every child type that appears, with "none" for a null child.
		return IntStream.range(0, 60).mapToObj(i -> first.m_142606_(level, second)).map(c -> c == null ? "none" : ((ResourceChickenEntity) c).chickenData.ID).collect(Collectors.toSet());
	}

	@Test
	void offspringStatsAgesAndTypes() {
		ResourceChickenEntity a = spawn("chicken"), b = spawn("chicken");
		a.m_20088_().m_135381_(GROWTH, 4);
		b.m_20088_().m_135381_(GROWTH, 8);
		b.m_20088_().m_135381_(STRENGTH, 3);
		a.m_27563_(level, b);
		ResourceChickenEntity child = (ResourceChickenEntity) level.entities.get(3);
		int growth = child.m_20088_().m_135370_(GROWTH);
		// Parents of growth 4 and 8 give a child of growth 8 or 9.
		assertTrue(growth == 8 || growth == 9);
		// The child's age scales -24000 by (11 - growth)/10: growth 8 gives -7200, growth 9 gives
		// -4800.
		assertEquals(-24000 * (11 - growth) / 10, child.m_146764_());
		// Parent ages use the same scale on 6000: growth 4 gives 6000*7/10 = 4200, growth 8 gives
		// 6000*3/10 = 1800.
		assertEquals(List.of(4200, 1800), List.of(a.m_146764_(), b.m_146764_()));
		assertEquals(Set.of("duck", "water"), children("duck", "water"));
		// Ender with creeper can give either parent's type or pearl.
		assertEquals(Set.of("ender", "creeper", "pearl"), children("ender", "creeper"));
		CONFIGURATION.allowBreedingWithVanilla.set(100);
		// At 100, a chicken paired with lava always gives lava, in either order.
		assertEquals(Set.of("lava"), children("chicken", "lava"));
		assertEquals(Set.of("lava"), children("lava", "chicken"));
		CONFIGURATION.allowCrossBreeding.set(false);
		assertEquals(Set.of("none"), children("lava", "creeper"));
	}

	@Test
	void traitsOnHitDeathAndTouch() {
		ResourceChickenEntity ender = spawn("ender", 0);
		// The ender chicken is hit with zero damage until its x moves, up to 20 tries.
		for (int i = 0; i < 20 && ender.m_20185_() == 0; i++) {
			ender.m_6469_(damage("player_attack", player), 0);
		}
		assertNotEquals(0, ender.m_20185_());
		ResourceChickenEntity cactus = spawn("cactus");
		// Cactus and resourcechickens:thorns damage are refused.
		assertFalse(cactus.m_6469_(damage("cactus", null), 1) || cactus.m_6469_(damage("resourcechickens:thorns", null), 1));
		cactus.m_6469_(damage("player_attack", player), 1);
		// A hit of 1 leaves the cactus chicken at 3 of 4 health and costs the player 1.5.
		assertEquals(List.of(3F, 18.5F), List.of(cactus.m_21223_(), player.m_21223_()));
		ResourceChickenEntity lava = spawn("lava", 0), lava2 = spawn("lava", 0.5);
		assertFalse(lava.m_6469_(damage("in_fire", null), 5));
		lava.m_8107_();
		// Lava is immune to in_fire, and its m_8107_ sets the player burning for 20 but not the
		// other lava chicken.
		assertEquals(List.of(0, 20), List.of(lava2.m_20094_(), player.m_20094_()));
		spawn("uranium").m_7324_(player);
		spawn("ice").m_7324_(player);
		assertTrue(player.m_21023_(MobEffects.f_19614_) && player.m_146888_() == 20);
		// Touching uranium gives the player the f_19614_ effect, touching ice sets m_146888_ to
		// 20, and together they cost 2 health.
		assertEquals(16.5F, player.m_21223_());
		spawn("creeper", 0).m_6469_(damage("player_attack", null), 10);
		// Hitting the creeper costs the nearby player 3 more health, even though the damage source
		// has no attacker.
		assertEquals(13.5F, player.m_21223_());
	}

	@Test
	void deathLootResourceWithLootingAndTheGrave() {
		CONFIGURATION.allowDeathDropResource.set(100);
		spawn("duck").m_6469_(damage("player_attack", player), 10);
		spawn("lava").m_7472_(damage("player_attack", player), 2, true);
		CONFIGURATION.allowDeathDropResource.set(0);
		spawn("chicken").m_7472_(damage("player_attack", player), 2, true);
		// At 100 the duck's death gives two feather_duck x1 stacks, lava killed with looting 2
		// gives lava_egg x3, and at 0 the chicken gives nothing.
		assertEquals(List.of("feather_duck x1", "feather_duck x1", "lava_egg x3"), drops());
		ListTag inventory = new ListTag();
		// Stored slots 0, 100 and 150 go back to index 0 of f_35974_, f_35975_ and f_35976_.
		for (int slot : new int[] {0, 100, 150}) {
			CompoundTag item = new ItemStack(Items.f_42402_, 2).m_41739_(new CompoundTag());
			item.m_128344_("Slot", (byte) slot);
			inventory.add(item);
		}
		Inventory inv = player.m_150109_();
		inv.f_35974_.set(0, new ItemStack(Items.f_42404_));
		ResourceChickenEntity grave = spawn("grave");
		grave.getPersistentData().m_128365_("Inventory", inventory);
		grave.m_6469_(damage("player_attack", player), 10);
		assertEquals(List.of(2, 2, 2), List.of(inv.f_35974_.get(0).m_41613_(), inv.f_35975_.get(0).m_41613_(), inv.f_35976_.get(0).m_41613_()));
		// The seed already in the player's slot 0 is pushed out and dropped.
		assertTrue(drops().contains("wheat_seeds x1"));
	}

	@Test
	void saveAndLoad() {
		ResourceChickenEntity chicken = spawn("chicken");
		chicken.m_20088_().m_135381_(GAIN, 7);
		chicken.f_28231_ = 1234;
		CompoundTag tag = new CompoundTag();
		chicken.m_20223_(tag);
		ResourceChickenEntity loaded = (ResourceChickenEntity) EntityType.m_20642_(tag, level).orElseThrow();
		// GAIN and f_28231_ both survive a save and load.
		assertEquals(List.of(7, 1234), List.of(loaded.m_20088_().m_135370_(GAIN), loaded.f_28231_));
		tag.m_128473_("EggLayTime");
		tag.m_128405_("growth", 10);
		int time = ((ResourceChickenEntity) EntityType.m_20642_(tag, level).orElseThrow()).f_28231_;
		// With no EggLayTime tag and growth 10, loading draws a new timer in 600..1200.
		assertTrue(time >= 600 && time <= 1200);
	}

	@Test
	void shearing() {
		ItemStack shears = new ItemStack(Items.f_42574_);
		ResourceChickenEntity duck = spawn("duck");
		assertEquals(InteractionResult.SUCCESS, use(duck, shears));
		use(spawn("chicken"), shears);
		// Each shear takes 1 health and 1 shears durability, and drops the type's feather.
		assertEquals(List.of(3F, 2), List.of(duck.m_21223_(), shears.m_41773_()));
		assertEquals(List.of("feather_duck x1", "feather x1"), drops());
		CONFIGURATION.allowShearingChickens.set(false);
		// With allowShearingChickens off, shearing returns FAIL.
		assertEquals(InteractionResult.FAIL, use(duck, shears));
	}

	@Test
	void convertingSwitchesTargetsAndEndsInTheNewType() {
		ResourceChickenEntity chicken = spawn("chicken");
		chicken.m_20088_().m_135381_(GAIN, 5);
		ItemStack lava = new ItemStack(initItems.LAVA_EGG.get(), 9);
		assertEquals(InteractionResult.FAIL, use(spawn("duck"), lava));
		use(chicken, new ItemStack(initItems.WATER_EGG.get()));
		// Switching to another egg type starts a new target; two lava eggs then count to 2.
		assertEquals("water", chicken.conversionType);
		use(chicken, lava);
		use(chicken, lava);
		assertEquals(2, chicken.conversionProgress);
		use(chicken, lava);
		ResourceChickenEntity converted = (ResourceChickenEntity) level.entities.get(level.entities.size() - 1);
		assertTrue(chicken.m_213877_() && lava.m_41613_() == 6);
		// The third lava egg replaces the chicken with a lava chicken that has a new UUID and
		// keeps gain 5. It uses 3 eggs, leaving 6 of 9.
		assertEquals(List.of("lava", 5), List.of(converted.chickenData.ID, converted.m_20088_().m_135370_(GAIN)));
		assertNotEquals(chicken.m_20148_(), converted.m_20148_());
	}

	@Test
	void spawnRulesUseLightBlocksAndSpawners() {
		BlockPos pos = new BlockPos(0, 0, 0);
		level.light.put(pos, 8);
		// At light 8, natural lava spawns fail while spawner lava spawns and natural ice spawns
		// pass.
		assertEquals(List.of(false, true, true), List.of(spawns("lava", MobSpawnType.NATURAL), spawns("lava", MobSpawnType.SPAWNER), spawns("ice", MobSpawnType.NATURAL)));
		level.light.put(pos, 7);
		// At light 7, natural lava spawns pass.
		assertTrue(spawns("lava", MobSpawnType.NATURAL));
	}

	boolean spawns(String id, MobSpawnType reason) {
		return SpawnPlacements.m_217074_(initChickenRegistry.DATA.get(id).entityType.get(), level, reason, new BlockPos(0, 0, 0), level.f_46441_);
	}
}
