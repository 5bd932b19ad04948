/*
 * Defines a chicken entity whose behaviour comes from a ChickenData record. Its hasTrait number
 * picks trait effects (particles, an explosion on death, damage immunities, reflected or contact
 * damage, teleporting), sounds and loot, and its drop and breeding fields feed the shared
 * ResourceChickens helpers. Three synced stats, GROWTH, GAIN and STRENGTH, plus the ANALYZED flag
 * start at their m_8097_ defaults, go through NBT and pass to same-type offspring through
 * calcNewStat. An entity whose ID is "chicken" can be fed matching drop items until a conversion
 * count is met, and is then replaced by the target type.
 */
package calmedex.resourcechickens.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.init.initChickenRegistry;
import calmedex.resourcechickens.init.initItems;
import calmedex.resourcechickens.init.initSounds;
import calmedex.resourcechickens.json.ChickenData;

@ParametersAreNonnullByDefault
public class ResourceChickenEntity extends Chicken {
	/**
	 * Registered in m_8097_ with default true, saved under "analyzed", and its presence in a
	 * loaded tag decides whether any of the stats are read back.
	 */
	public static final EntityDataAccessor<Boolean> ANALYZED = SynchedEntityData.m_135353_(ResourceChickenEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Shortens age resets in calcNewAge and goes to calcNewEggLayTime. It starts at 1, and
	 * calcNewStat caps inherited values at 10.
	 */
	public static final EntityDataAccessor<Integer> GROWTH = SynchedEntityData.m_135353_(ResourceChickenEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Passed to ResourceChickens.calcDrops for both laid drops and death drops.
	 */
	public static final EntityDataAccessor<Integer> GAIN = SynchedEntityData.m_135353_(ResourceChickenEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Weights each parent's share in calcNewStat and scales trait effects as 1 + STRENGTH / 2 in
	 * float, e.g. STRENGTH 3 gives 2.5, which m_7324_ truncates to 2.
	 */
	public static final EntityDataAccessor<Integer> STRENGTH = SynchedEntityData.m_135353_(ResourceChickenEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * Item tag that m_6898_ tests held stacks against, so feeding and love mode accept only items
	 * in this tag.
	 */
	public static final TagKey<Item> CHICKEN_FEED
			= TagKey.m_203882_(Registries.f_256913_,
			new ResourceLocation("resourcechickens", "chicken_feed"));

	/**
	 * Set by the constructor. Trait, sound, drop and breeding code reads it without a null check;
	 * only m_7755_ allows for null.
	 */
	public ChickenData chickenData;
	/**
	 * ID of the type being converted to, or "" before any matching item is fed; m_6071_ compares
	 * it to restart or continue the count.
	 */
	public String conversionType = "";
	/**
	 * Matching items fed so far toward conversionType. A zero value writes no "Mutation" tag in
	 * m_7380_.
	 */
	public int conversionProgress = 0;
	/** The data of conversionType, or null when no conversion is under way. */
	public ChickenData chickenDataCONV = null;

	/**
	 * Each key is resolved from the level's registry with orElseThrow whenever a damage source is
	 * built, so all four must exist under the resourcechickens namespace.
	 */
	private final static ResourceKey<DamageType> DAMAGE_RADIATION = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("resourcechickens","radiation"));
	private final static ResourceKey<DamageType> DAMAGE_EXPLODE = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("resourcechickens","explosion"));
	private final static ResourceKey<DamageType> DAMAGE_THORNS = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("resourcechickens","thorns"));
	private final static ResourceKey<DamageType> DAMAGE_SHEARS = ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("resourcechickens","shears"));
	
	public ResourceChickenEntity(EntityType<? extends Chicken> type, Level world, ChickenData chickenData) {
		super(type, world);
		this.chickenData = chickenData;
	}

	/**
	 * Returns the same 10.0F for every position, so no spot is preferred over another.
	 */
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		return 10.0F;
	}

	/**
	 * Accepts every level and every spawn reason.
	 */
	public boolean m_5545_(LevelAccessor worldIn, MobSpawnType spawnReasonIn) {
		return true;
	}

	/**
	 * Spawner spawns pass at once. Otherwise a non-empty spawnBlocks returns true without the
	 * light test, and only an empty or null list uses lightMatch.
	 */
	public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> entityType, LevelAccessor worldIn, MobSpawnType spawnReasonIn, BlockPos pos, RandomSource randomIn, ChickenData data) {
		if (spawnReasonIn == MobSpawnType.SPAWNER) {
			return true;
		}
		// A spawnLight of zero or below sets a maximum, a positive one a minimum: -7 needs a value
		// of at most 7, and 9 needs at least 9.
		boolean lightMatch = (data.spawnLight <= 0) ? (worldIn.m_45524_(pos, 0) <= -data.spawnLight) : (worldIn.m_45524_(pos, 0) >= data.spawnLight);
		if (data.spawnBlocks != null && !data.spawnBlocks.isEmpty()) {
			return true;
		} else {
			return lightMatch;
		}
	}

	/**
	 * Reads health and speed from the DATA entry for chickenName. A name absent from DATA gives
	 * null and the field read fails.
	 */
	public static AttributeSupplier.Builder createChickenAttributes(String chickenName) {
		ChickenData chickenData = initChickenRegistry.DATA.get(chickenName);
		return m_21552_()
				.m_22268_(Attributes.f_22276_, chickenData.baseHealth)
				.m_22268_(Attributes.f_22279_, chickenData.baseSpeed);
	}

	/**
	 * Fixed value 2 for every type.
	 */
	public int m_5792_() {
		return 2;
	}

	@NotNull
	@Override
	public Component m_7755_() {
		// A custom name wins; otherwise the type's displayName, or the vanilla chicken translation
		// key when chickenData is null.
		return this.m_8077_() ? this.m_7770_() : this.chickenData == null ? Component.m_237115_("entity.minecraft.chicken") : this.chickenData.displayName;
	}

	/**
	 * Runs the inherited tick with the counter parked, then lays this type's drops on its own
	 * timer. On the other side of f_46443_ it shows trait particles and sounds.
	 */
	@Override
	public void m_8107_() {
		// Held so that the inherited tick lays no vanilla egg.
		int eggLayTime = this.f_28231_;
		// With the counter at Integer.MAX_VALUE the inherited decrement cannot reach zero in one
		// tick. Restoring it afterwards keeps the count this method manages.
		this.f_28231_ = Integer.MAX_VALUE;
		super.m_8107_();
		this.f_28231_ = eggLayTime;

		// The decrement comes last in the chain, so the counter only moves while drops are
		// allowed, eggLayTime is non-zero and the entity is alive, not a child and not f_28232_.
		// An eggLayTime of 0 turns laying off for the type.
		if (ResourceChickens.CONFIGURATION.allowInWorldDrops.get() && this.chickenData.eggLayTime != 0 && !this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.f_28232_ && --this.f_28231_ <= 0) {
			// Looting is 0 here; each stack is spawned and raises its own game event.
			ResourceChickens.calcDrops(this.f_19804_.m_135370_(GAIN), this.chickenData, 0).forEach(drop -> {
				this.m_19983_(drop);
				this.m_146850_(GameEvent.f_157810_);
			});
			if (!this.m_20067_()) {
				// Pitch is the difference of two random draws scaled by 0.2 around 1.0, so
				// consecutive drops vary slightly.
				this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
			}
			// New delay from GROWTH, so faster-growing chickens can lay sooner depending on
			// calcNewEggLayTime.
			this.f_28231_ = ResourceChickens.calcNewEggLayTime(this.f_19796_, this.chickenData, this.f_19804_.m_135370_(GROWTH));
		}
		// The drop branch needs f_46443_ false and this branch needs it true, so a level runs at
		// most one of them.
		if (this.m_9236_().f_46443_) {
			// Trait 2 emits two particles with random sideways and downward speed each tick, plus
			// a sound on one tick in a hundred.
			if (this.chickenData.hasTrait == 2) {
				if (!this.m_20145_()) {
					this.m_9236_().m_7106_(ParticleTypes.f_123760_, this.m_20208_(0.5D), this.m_20187_() - 0.25D, this.m_20262_(0.5D), (this.f_19796_.m_188500_() - 0.5D) * 2.0D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 2.0D);
					this.m_9236_().m_7106_(ParticleTypes.f_123760_, this.m_20208_(0.5D), this.m_20187_() - 0.25D, this.m_20262_(0.5D), (this.f_19796_.m_188500_() - 0.5D) * 2.0D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 2.0D);
				}
				if (!this.m_20067_() && this.f_19796_.m_188503_(100) == 0) {
					this.m_9236_().m_7785_(this.m_20185_() + 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + 0.5D, SoundEvents.f_12286_, SoundSource.NEUTRAL, 0.5F, this.f_19796_.m_188501_() * 0.4F + 0.8F, false);
				}
			} else if (this.chickenData.hasTrait == 5) {
				// Trait 5 uses two particle types above the body with zero speed, and a sound on
				// one tick in twenty-four.
				if (!this.m_20145_()) {
					this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.5D), this.m_20187_() + 0.7D, this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
					this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(0.5D), this.m_20187_() + 0.7D, this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
				}
				if (!this.m_20067_() && this.f_19796_.m_188503_(24) == 0) {
					this.m_9236_().m_7785_(this.m_20185_() + 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + 0.5D, SoundEvents.f_11702_, SoundSource.NEUTRAL, 1.0F + this.f_19796_.m_188501_(), this.f_19796_.m_188501_() * 0.7F + 0.3F, false);
				}
			}
		}
	}

	/**
	 * A pair is accepted only with breeding enabled, both partners in love and the partner a
	 * ResourceChickenEntity. Any other mate gets false.
	 */
	@Override
	public boolean m_7848_(Animal entityIn) {

		// Setting 0 turns breeding off; setting 2 also makes both types' canBreed flags count.
		if (ResourceChickens.CONFIGURATION.masterSwitchBreeding.get() == 0) {
			return false;
		}
		// both must be in love
		if ((!this.m_27593_() || !entityIn.m_27593_())) {
			return false;
		}

		if (entityIn instanceof final ResourceChickenEntity rce) {
			if (ResourceChickens.CONFIGURATION.masterSwitchBreeding.get() == 2) {
				if (!this.chickenData.canBreed) {
					return false;
				}
				if (!rce.chickenData.canBreed) {
					return false;
				}
			}

			// Two trait-1 types may always pair regardless of ID.
			if (this.chickenData.hasTrait == 1 && rce.chickenData.hasTrait == 1) {
				return true;
			}
			// When exactly one partner has trait 1 this block is skipped and the pair is refused.
			if (!(this.chickenData.hasTrait == 1 || rce.chickenData.hasTrait == 1)) {

				if (this.chickenData.ID.equals(rce.chickenData.ID)) {
					return true;
				}

				// A pairing with the ID "chicken" uses the vanilla-breeding percentage, so any
				// value above 0 allows it.
				if (this.chickenData.ID.equals("chicken") || rce.chickenData.ID.equals("chicken")) {
					return ResourceChickens.CONFIGURATION.allowBreedingWithVanilla.get() > 0;
				}

				return ResourceChickens.CONFIGURATION.allowCrossBreeding.get();
			}
		}

		return false;
	}

	/**
	 * Picks the child's type from the parents: same ID copies the type and inherits stats, two
	 * trait-1 parents flip a coin, and "chicken" pairings roll against the vanilla percentage.
	 * Other pairs cross-breed when allowed and get null otherwise.
	 */
	@Override
	public Chicken m_142606_(ServerLevel worldIn, AgeableMob ageableEntity) {
		if (ageableEntity instanceof ResourceChickenEntity rce) {

			// If they're the same type
			if (this.chickenData.ID.equals(rce.chickenData.ID)) {
				ResourceChickenEntity newChicken;

				// Stats are only copied into a child that was created; a null result is returned
				// as it is.
				if ((newChicken = this.chickenData.entityType.get().m_20615_(worldIn)) != null) {
					// Only this branch sets GROWTH, GAIN and STRENGTH; children from the other
					// branches keep the defaults from m_8097_.
					increaseStats(newChicken, this, rce, worldIn.f_46441_);
				}

				return newChicken;

				// If both are ducks, then 50:50 chance for each parent's type
			} else if (this.chickenData.hasTrait == 1 && rce.chickenData.hasTrait == 1) {
				// Each parent's type has an even chance, and the child gets no inherited stats.
				if (worldIn.f_46441_.m_188499_()) {
					return this.chickenData.entityType.get().m_20615_(worldIn);
				} else {
					return rce.chickenData.entityType.get().m_20615_(worldIn);
				}
			} else if (this.chickenData.ID.equals("chicken")) {
				// Draws 1 to 100. With the setting at 30, a draw of 25 gives the partner's type
				// and 31 keeps "chicken".
				int r = worldIn.f_46441_.m_188503_(100) + 1;
				if (r <= ResourceChickens.CONFIGURATION.allowBreedingWithVanilla.get()) {
					return rce.chickenData.entityType.get().m_20615_(worldIn);
				} else {
					return this.chickenData.entityType.get().m_20615_(worldIn);
				}
			} else if (rce.chickenData.ID.equals("chicken")) {
				// Mirror of the branch above: the non-"chicken" parent's type is chosen with the
				// configured percentage.
				int r = worldIn.f_46441_.m_188503_(100) + 1;
				if (r <= ResourceChickens.CONFIGURATION.allowBreedingWithVanilla.get()) {
					//child to the left is dominant
					return this.chickenData.entityType.get().m_20615_(worldIn);
				} else {
					//child to the right is dominant
					return rce.chickenData.entityType.get().m_20615_(worldIn);
				}
			} else {
				//cross breeding
				if (ResourceChickens.CONFIGURATION.allowCrossBreeding.get()) {
					// Registry IDs of both parents as strings, matched against the parentA and
					// parentB fields of every data entry.
					String parentA = this.chickenData.entityType.getId().toString();
					String parentB = rce.chickenData.entityType.getId().toString();
					List<RegistryObject<EntityType<? extends ResourceChickenEntity>>> candidates = new ArrayList<>();
					candidates.add(this.chickenData.entityType);
					candidates.add(rce.chickenData.entityType);

					// Stops at the first entry whose parents match in either order. With a match
					// each of the three candidates has a one-in-three chance, otherwise each
					// parent has one in two.
					for (Map.Entry<String, ChickenData> entry : initChickenRegistry.DATA.entrySet()) {
						ChickenData chickenData = entry.getValue();
						// A,B is same as B,A
						boolean pass1 = chickenData.parentA.equals(parentA) && chickenData.parentB.equals(parentB);
						boolean pass2 = chickenData.parentA.equals(parentB) && chickenData.parentB.equals(parentA);
						if (pass1 || pass2) {
							candidates.add(chickenData.entityType);
							break;
						}
					}
					worldIn.m_5594_(null, this.m_20183_(), SoundEvents.f_11752_, SoundSource.AMBIENT, 1.0F, 1.0F);
					// When cross-breeding is off, the code falls past this block and returns null
					// at the end.
					return candidates.get(worldIn.f_46441_.m_188503_(candidates.size())).get().m_20615_(worldIn);
				}
			}
		} else {
			return null;
		}
		return null;
	}

	@Override
	public void m_27595_(@Nullable Player player) {
		super.m_27595_(player);
	}

	/**
	 * Trait 3 explodes at the death position after the normal death handling. The radius is 1 +
	 * STRENGTH / 2, so STRENGTH 4 gives 3.0, and the damage is credited to the killer's source
	 * entity.
	 */
	@Override
	public void m_6667_(DamageSource cause) {
		super.m_6667_(cause);
		if (this.chickenData.hasTrait == 3) {

			// Block interaction follows the Forge mob-griefing event: MOB when it allows, NONE
			// otherwise.
			Level.ExplosionInteraction mode = ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this) ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;
			var explosion = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(DAMAGE_EXPLODE).orElseThrow(), cause.m_7639_());
			this.m_9236_().m_254877_(this, explosion, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0F + (this.f_19804_.m_135370_(STRENGTH) / 2.0F), true, mode);
		}
	}

	/**
	 * Returns false early for the immunities of traits 4 and 5. Trait 4 reflects damage before the
	 * normal hurt runs, and trait 2 may teleport away afterwards.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float damage) {
		if (this.chickenData.hasTrait == 4) {
			// Ignoring this mod's thorns type means two trait-4 chickens cannot keep reflecting
			// damage back and forth.
			if (source.m_276093_(DAMAGE_THORNS)) return false;
			if (source.m_276093_(DamageTypes.f_268585_)) return false;
			if (source.m_276093_(DamageTypes.f_268440_)) return false;
		}
		if (this.chickenData.hasTrait == 5) {
			if (source.m_269533_(DamageTypeTags.f_268745_)) return false;
		}
		if (this.chickenData.hasTrait == 4) {
			// Reflection happens on the server before super.m_6469_, so it applies whether or not
			// the hit later lands.
			if (!this.m_9236_().f_46443_ && source.m_7639_() != null) {
				var thorns = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(DAMAGE_THORNS).orElseThrow(), this);
				source.m_7639_().m_6469_(thorns, 1.0F + (this.f_19804_.m_135370_(STRENGTH) / 2.0F));
			}
		}
		boolean wasHurt = super.m_6469_(source, damage);
		// Trait 2 tries to escape only while alive, when m_5776_ is false and the source entity is
		// living, with nine chances in ten. Up to 64 random destinations are tried, stopping at
		// the first success.
		if (this.m_6084_() && this.chickenData.hasTrait == 2 && !this.m_9236_().m_5776_() && source.m_7639_() instanceof LivingEntity && this.f_19796_.m_188503_(10) != 0) {
			for (int i = 0; i < 64; ++i) {
				if (this.teleport()) {
					break;
				}
			}
		}
		return wasHurt;
	}

	protected boolean teleport() {
		// Horizontal offsets span 32 blocks either side; the vertical offset comes from an integer
		// draw below 64 shifted down by 32.
		double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
		double y = this.m_20186_() + this.f_19796_.m_188503_(64) - 32;
		double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
		return this.teleport(x, y, z);
	}

	/**
	 * Moves down from the target until the block state's m_280555_ holds or the level's m_141937_
	 * is reached. It then needs that block to hold and not be water. The Forge event gets the
	 * original coordinates and may cancel or change them before m_20984_ tries the move.
	 */
	private boolean teleport(double pX, double pY, double pZ) {
		BlockPos.MutableBlockPos targetPos = new BlockPos.MutableBlockPos(pX, pY, pZ);

		while (targetPos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(targetPos).m_280555_()) {
			targetPos.m_122173_(Direction.DOWN);
		}

		BlockState blockstate = this.m_9236_().m_8055_(targetPos);
		boolean blocksMotion = blockstate.m_280555_();
		boolean inWater = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
		if (blocksMotion && !inWater) {
			EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, pX, pY, pZ);
			if (event.isCanceled()) {
				return false;
			}
			Vec3 oldPos = this.m_20182_();
			boolean teleported = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
			if (teleported) {
				// The game event is raised at the position held before the move; the sound plays
				// once through the level at f_19854_, f_19855_, f_19856_ and once from the entity.
				this.m_9236_().m_214171_(GameEvent.f_238175_, oldPos, GameEvent.Context.m_223717_(this));
				if (!this.m_20067_()) {
					this.m_9236_().m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
					this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
				}
			}
			return teleported;
		} else {
			return false;
		}
	}
	
	/**
	 * Every type whose table lies in the resourcechickens namespace shares one of two tables: the
	 * duck one for trait 1, the chicken one otherwise. The cast to ServerLevel requires a
	 * server-side call.
	 */
	protected void m_7625_(DamageSource source, boolean recentlyHitIn) {
		ResourceLocation tableId;
		if (!this.m_5743_().m_135827_().equals("resourcechickens")) {
			tableId = this.m_5743_();
		} else if (this.chickenData.hasTrait == 1) {
			tableId = new ResourceLocation("resourcechickens", "entities/duck");
		} else {
			tableId = new ResourceLocation("resourcechickens", "entities/chicken");
		}

		LootTable lootTable = this.m_9236_().m_7654_().m_278653_().m_278676_(tableId);
		LootParams.Builder builder = new LootParams.Builder((ServerLevel) this.m_9236_()).m_287286_(LootContextParams.f_81457_, source).m_287286_(LootContextParams.f_81455_, this).m_287286_(LootContextParams.f_81460_, this.m_20182_());
		// The last-hurt player and that player's luck are added only after a recent hit with
		// f_20888_ set.
		if (recentlyHitIn && this.f_20888_ != null) {
			builder = builder.m_287286_(LootContextParams.f_81456_, this.f_20888_).m_287239_(this.f_20888_.m_36336_());
		}

		LootParams params = builder.m_287235_(LootContextParamSets.f_81415_);
		lootTable.m_287195_(params).forEach(this::m_19983_);
	}

	protected void m_7472_(DamageSource damageSource, int looting, boolean wasRecentlyHit) {
		// Runs only after a recent hit and for tables in this mod's namespace. "grave" hands
		// stored items back to the killing player; other types roll for resource drops.
		if (wasRecentlyHit && this.m_5743_().m_135827_().equals("resourcechickens")) {
			if (this.chickenData.ID.equals("grave")) {
				if (!(damageSource.m_7639_() instanceof Player playerIn)) {
					return;
				}

				Inventory playerInv = playerIn.m_150109_();
				// The slot byte is masked to 0..255, and the ranges from 0, 100 and 150 map to the
				// three inventory lists. Entries fitting none of these ranges are skipped.
				ListTag entries = this.getPersistentData().m_128437_("Inventory", Tag.f_178203_);
				// A slot byte of 101 puts the stack at index 1 of f_35975_, and 152 at index 2 of
				// f_35976_.
				for (int i = 0; i < entries.size(); ++i) {
					CompoundTag compound = entries.m_128728_(i);
					int slot = compound.m_128445_("Slot") & 255;
					ItemStack itemStack = ItemStack.m_41712_(compound);
					if (!itemStack.m_41619_()) {
						if (slot < playerInv.f_35974_.size()) {
							if (!playerInv.f_35974_.get(slot).m_41619_()) {
								// The stack already in the slot goes to m_36176_ before the stored
								// one overwrites it, so it is handed over instead of replaced.
								playerIn.m_36176_(playerInv.f_35974_.get(slot), false);
							}
							playerInv.f_35974_.set(slot, itemStack);
						} else if (slot >= 100 && slot < playerInv.f_35975_.size() + 100) {
							if (!playerInv.f_35975_.get(slot - 100).m_41619_()) {
								playerIn.m_36176_(playerInv.f_35975_.get(slot - 100), false);
							}
							playerInv.f_35975_.set(slot - 100, itemStack);
						} else if (slot >= 150 && slot < playerInv.f_35976_.size() + 150) {
							if (!playerInv.f_35976_.get(slot - 150).m_41619_()) {
								playerIn.m_36176_(playerInv.f_35976_.get(slot - 150), false);
							}
							playerInv.f_35976_.set(slot - 150, itemStack);
						}
					}
				}
			} else {
				// Chance of a resource drop comes from the configuration
				Random random = new Random();
				// Draws 1 to 100 against the setting: 25 drops on a quarter of kills, 0 never and
				// 100 on every kill. The looting level goes on to calcDrops.
				int r = random.nextInt(100) + 1;
				if (r <= ResourceChickens.CONFIGURATION.allowDeathDropResource.get()) {
					ResourceChickens.calcDrops(this.f_19804_.m_135370_(GAIN), this.chickenData, looting).forEach(this::m_19983_);
				}
			}
		}
	}

	protected SoundEvent m_7515_() {

		SoundEvent event;
		// Trait 1 and trait 9 use this mod's sounds; every other trait uses one vanilla event.
		switch (this.chickenData.hasTrait) {
		case 1:
			event = initSounds.DUCK_AMBIENT.get();
			break;
		case 9:
			event = initSounds.RADIATION.get();
			break;
		default:
			event = SoundEvents.f_11750_;
			break;
		}
		return event;
	}

	protected SoundEvent m_7975_(DamageSource damageSourceIn) {

		SoundEvent event;
		// Traits 1, 5, 6, 7 and 8 each map to their own event; anything else falls back to the
		// default.
		switch (this.chickenData.hasTrait) {
		case 1:
			event = initSounds.DUCK_DEATH.get();
			break;
		case 5:
			event = SoundEvents.f_11704_;
			break;
		case 6:
			event = SoundEvents.f_11985_;
			break;
		case 7:
			event = SoundEvents.f_11921_;
			break;
		case 8:
			event = SoundEvents.f_12381_;
			break;
		default:
			event = SoundEvents.f_11753_;
			break;
		}
		return event;
	}

	protected SoundEvent m_5592_() {

		SoundEvent event;
		// Same traits as the switch above, and trait 1 uses DUCK_DEATH in both.
		switch (this.chickenData.hasTrait) {
		case 1:
			event = initSounds.DUCK_DEATH.get();
			break;
		case 5:
			event = SoundEvents.f_11703_;
			break;
		case 6:
			event = SoundEvents.f_11983_;
			break;
		case 7:
			event = SoundEvents.f_11920_;
			break;
		case 8:
			event = SoundEvents.f_12424_;
			break;
		default:
			event = SoundEvents.f_11751_;
			break;
		}
		return event;
	}

	@Override
	protected void m_8097_() {
		// Defining these after super gives a new entity ANALYZED true and 1 for each stat until
		// NBT or breeding replaces them.
		super.m_8097_();
		this.f_19804_.m_135372_(ANALYZED, true);
		this.f_19804_.m_135372_(GROWTH, 1);
		this.f_19804_.m_135372_(GAIN, 1);
		this.f_19804_.m_135372_(STRENGTH, 1);
	}

	@Override
	public void m_7378_(@NotNull CompoundTag compoundNBT) {
		super.m_7378_(compoundNBT);
		// Tags without "analyzed" keep the defaults for all four values.
		if (compoundNBT.m_128441_("analyzed")) {
			this.f_19804_.m_135381_(ANALYZED, compoundNBT.m_128471_("analyzed"));
			this.f_19804_.m_135381_(GROWTH, compoundNBT.m_128451_("growth"));
			this.f_19804_.m_135381_(GAIN, compoundNBT.m_128451_("gain"));
			this.f_19804_.m_135381_(STRENGTH, compoundNBT.m_128451_("strength"));
		}
		if (compoundNBT.m_128441_("Mutation")) {
			CompoundTag nbt = compoundNBT.m_128469_("Mutation");
			this.conversionProgress = nbt.m_128451_("count");
			this.conversionType = nbt.m_128461_("type");
			// Restores the target's data from DATA; a type missing from DATA leaves
			// chickenDataCONV null.
			this.chickenDataCONV = initChickenRegistry.DATA.get(this.conversionType);
		}
		// Runs after the stats are read, so the delay uses the loaded GROWTH.
		if (!compoundNBT.m_128441_("EggLayTime")) {
			this.f_28231_ = ResourceChickens.calcNewEggLayTime(this.f_19796_, this.chickenData, this.f_19804_.m_135370_(GROWTH));
		}
	}

	@Override
	public void m_7380_(CompoundTag compoundNBT) {
		super.m_7380_(compoundNBT);
		compoundNBT.m_128379_("analyzed", this.f_19804_.m_135370_(ANALYZED));
		compoundNBT.m_128405_("growth", this.f_19804_.m_135370_(GROWTH));
		compoundNBT.m_128405_("gain", this.f_19804_.m_135370_(GAIN));
		compoundNBT.m_128405_("strength", this.f_19804_.m_135370_(STRENGTH));

		// Only a started conversion is written, and m_7378_ rebuilds it from "count" and "type".
		if (this.conversionProgress != 0) {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128405_("count", this.conversionProgress);
			nbt.m_128359_("type", this.conversionType);
			compoundNBT.m_128365_("Mutation", nbt);
		}
	}

	/**
	 * All three new stats use both parents' STRENGTH as weights, including STRENGTH itself.
	 */
	private static void increaseStats(final ResourceChickenEntity child, final ResourceChickenEntity parentA, final ResourceChickenEntity parentB, final RandomSource rand) {
		int strengthA = parentA.f_19804_.m_135370_(STRENGTH);
		int strengthB = parentB.f_19804_.m_135370_(STRENGTH);

		child.f_19804_.m_135381_(GROWTH, calcNewStat(strengthA, strengthB, parentA.f_19804_.m_135370_(GROWTH), parentB.f_19804_.m_135370_(GROWTH), rand));
		child.f_19804_.m_135381_(GAIN, calcNewStat(strengthA, strengthB, parentA.f_19804_.m_135370_(GAIN), parentB.f_19804_.m_135370_(GAIN), rand));
		child.f_19804_.m_135381_(STRENGTH, calcNewStat(strengthA, strengthB, strengthA, strengthB, rand));
	}

	private static int calcNewStat(final int thisStrength, final int mateStrength, final int stat1, final int stat2, final RandomSource rand) {
		int mutation = rand.m_188503_(2) + 1;
		// The strengths must not sum to zero. With strengths 2 and 6 and growths 4 and 8: (8 + 48)
		// / 8 = 7, plus a mutation of 1 or 2 gives 8 or 9. Since the mutation is at least 1, stats
		// climb each generation until the cap.
		int newStatValue = (stat1 * thisStrength + stat2 * mateStrength) / (thisStrength + mateStrength) + mutation;
		// cap at 10
		return Math.min(newStatValue, 10);
	}

	@Override
	public void m_146762_(int age) {
		// Every age set on this entity goes through calcNewAge with the current GROWTH.
		super.m_146762_(calcNewAge(age, this.f_19804_.m_135370_(GROWTH)));
	}

	/**
	 * Only the exact values -24000 and 6000 are scaled by (11 - growth) / 10; all other ages pass
	 * through unchanged.
	 */
	public static int calcNewAge(int age, int growth) {
		final int childAge = -24000;
		final boolean resetToChild = age == childAge;
		if (resetToChild) {
			// stay below 0 so the entity remains a child
			age = Math.min(-1, childAge * (10 - growth + 1) / 10);
		}

		// Growth 1 keeps 6000 and growth 10 gives 600. For the child value growth 10 gives -2400,
		// and growth 12 gives 2400, which the clamp turns into -1.
		final int loveAge = 6000;
		final boolean resetLoveAfterBreeding = age == loveAge;
		if (resetLoveAfterBreeding) {
			// stay above 0 so the breeding cooldown remains
			age = Math.max(1, loveAge * (10 - growth + 1) / 10);

		}
		return age;
	}

	/**
	 * After the normal push, trait effects hit the other entity on the server unless it is a
	 * ResourceChickenEntity with the same hasTrait. Strength 1 gives 1 point, since 1.5 is
	 * truncated, and strength 4 gives 3.
	 */
	protected void m_7324_(Entity entity) {
		entity.m_7334_(this);

		if (!this.m_9236_().f_46443_) {
			if (entity instanceof ResourceChickenEntity rce) {
				if (this.chickenData.hasTrait == rce.chickenData.hasTrait) {
					return;
				}
			}
			int dmg = (int) (1.0F + (this.f_19804_.m_135370_(STRENGTH) / 2.0F));
			if (this.chickenData.hasTrait == 4) {
				var thorns = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(DAMAGE_THORNS).orElseThrow(), this);
				entity.m_6469_(thorns, dmg);
			}
			if (this.chickenData.hasTrait == 5) {
				entity.m_20254_(dmg);
			}
			if (this.chickenData.hasTrait == 9) {
				if (entity instanceof LivingEntity livingEntity) {
					// Only living entities get the effect, for dmg * 20 ticks; radiation damage
					// applies to any entity.
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, dmg * 20));
				}
					var radiation = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(DAMAGE_RADIATION).orElseThrow(), this);
					entity.m_6469_(radiation, dmg);
			}
			if (this.chickenData.hasTrait == 10) {
				// Trait 10 deals damage from m_269109_ and calls m_146917_ with dmg * 20.
				entity.m_6469_(m_269291_().m_269109_(), dmg);
				entity.m_146917_(dmg * 20);
			}
		}
	}

	/**
	 * Handles only server-side use with handIn equal to m_7655_ and a non-empty main-hand stack.
	 * Feed goes to the parent, shears harvest when allowed, and on a "chicken" a matching drop
	 * item advances conversion. Other items fail, and empty hands or client calls go to the
	 * parent.
	 */
	@NotNull
	@Override
	public InteractionResult m_6071_(Player playerIn, InteractionHand handIn) {
		if (!playerIn.m_9236_().f_46443_ && playerIn.m_7655_() == handIn) {
			ItemStack itemStack = playerIn.m_21205_();
			if (!itemStack.m_41619_()) {
				if (this.m_6898_(itemStack)) {
					return super.m_6071_(playerIn, handIn);
				} else if (itemStack.canPerformAction(ToolActions.SHEARS_HARVEST)) {
					// Shearing costs one durability, hurts this chicken for 1 with the shears
					// damage type and drops one item: FEATHER_DUCK for trait 1, otherwise
					// Items.f_42402_.
					if (ResourceChickens.CONFIGURATION.allowShearingChickens.get()) {
						Level world = playerIn.m_9236_();
						Vec3 pos = this.m_20182_();

						itemStack.m_41622_(1, playerIn, player -> player.m_21190_(handIn));
						var shears = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_203636_(DAMAGE_SHEARS).orElseThrow(), this);
						m_6469_(shears, 1);
						((ServerLevel) world).m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_ + this.m_20192_(), pos.f_82481_, 10, 0.5D, 0.5D, 0.5D, 0.0D);
						world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12344_, SoundSource.PLAYERS, 1.0F, 1.0F);
						this.m_5552_(new ItemStack(this.chickenData.hasTrait == 1 ? initItems.FEATHER_DUCK.get() : Items.f_42402_), 1.0F);
						return InteractionResult.SUCCESS;
					}
					return InteractionResult.FAIL;
				} else if (!ResourceChickens.CONFIGURATION.allowConvertingVanilla.get()) {
					return InteractionResult.FAIL;
				} else if (this.chickenData.ID.equals("chicken")) {
					// Uses the first DATA entry with a non-zero conversionRequired whose drop item
					// matches the held item; no match returns FAIL.
					for (Map.Entry<String, ChickenData> entry : initChickenRegistry.DATA.entrySet()) {
						ChickenData chickenData = entry.getValue();
						boolean isMatched = chickenData.conversionRequired != 0 &&
								ResourceChickens.getDropItem(chickenData.dropItemItem).m_41720_() == itemStack.m_41720_();
						if (isMatched) {
							// Players for whom m_7500_ is true keep the item.
							if (!playerIn.m_7500_()) {
								itemStack.m_41774_(1);
							}
							((ServerLevel) playerIn.m_9236_()).m_8767_(ParticleTypes.f_123748_, m_20182_().f_82479_, m_20182_().f_82480_ + 0.5D, m_20182_().f_82481_, 20, 0.5D, 0.5D, 0.5D, 0.0D);
							// Switching to another target restarts the count at 1, so with
							// conversionRequired 3 feeding A, A, then B leaves B at 1.
							if (!chickenData.ID.equals(this.conversionType)) {
								CompoundTag tag = new CompoundTag();
								this.m_20223_(tag);

								// Stripping "Mutation" before the reload keeps m_7378_ from
								// touching the conversion fields, which are then set below.
								tag.m_128473_("Mutation");
								this.m_20258_(tag);

								// Reset to values from chicken
								this.conversionProgress = 1;
								this.conversionType = chickenData.ID;
								this.chickenDataCONV = chickenData;
							} else {
								this.conversionProgress++;
							}
							if (this.conversionProgress >= chickenData.conversionRequired) {
								// This entity is discarded before the replacement is spawned at
								// the same level.
								this.m_142687_(Entity.RemovalReason.DISCARDED);
								playerIn.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.AMBIENT, 1.0F, 1.0F);
								((ServerLevel) playerIn.m_9236_()).m_8767_(ParticleTypes.f_123759_, m_20182_().f_82479_, m_20182_().f_82480_ + 0.5D, m_20182_().f_82481_, 100, 1.0D, 1.0D, 1.0D, 0.0D);
								ResourceChickenEntity newChick = chickenData.entityType.get().m_20615_(playerIn.m_9236_());

								if (newChick != null) {
									// The replacement loads this entity's saved tag, including the
									// stats from m_7380_. Dimension, Mutation and UUID are removed
									// so it keeps its own UUID and starts with no conversion.
									CompoundTag tag = this.m_20240_(new CompoundTag());
									tag.m_128473_("Dimension");
									tag.m_128473_("Mutation");
									tag.m_128473_("UUID");
									newChick.m_20258_(tag);
									playerIn.m_9236_().m_7967_(newChick);
								}
							}
							return InteractionResult.SUCCESS;
						}
					}
					// Reached only when no DATA entry matches the held item.
					return InteractionResult.FAIL;
				} else {
					return InteractionResult.FAIL;
				}
			}
		}
		return super.m_6071_(playerIn, handIn);
	}

	// Only items in the 'resourcechickens:chicken_feed' tag count as feed
	public boolean m_6898_(ItemStack itemStack) {
		return itemStack.m_204117_(CHICKEN_FEED);
	}
}
