/*
 * Keeps a captured chicken inside a block as a tag and runs its growth and egg laying on each
 * server tick. A five-slot handler holds output, and slot 0 turns chicken feed into foodLevel
 * instead of keeping it. entitySet and entityRemove fill or clear the chicken fields from a tag.
 * m_142466_ calls one of them, so loading rebuilds the same fields, and m_183515_ writes the live
 * counters back into that tag. serverTick counts a baby's negative age up to 0 and then counts
 * eggLayTime down. When it hits 0, liquid drops empty into a cauldron or fluid handler below,
 * items go to an item handler below, and the nest keeps or spills the rest.
 */
package calmedex.resourcechickens.blocks;

import com.google.gson.JsonParseException;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calmedex.resourcechickens.ResourceChickens;
import calmedex.resourcechickens.entities.ResourceChickenEntity;
import calmedex.resourcechickens.init.initChickenRegistry;
import calmedex.resourcechickens.init.initSounds;
import calmedex.resourcechickens.init.initTiles;
import calmedex.resourcechickens.items.LiquidEgg;
import calmedex.resourcechickens.json.ChickenData;

public class NestTileEntity extends BlockEntity implements EntityBlock {
    /**
     * Five slots. Slot 0 accepts only feed and is emptied as soon as feed lands in it, so it never
     * holds anything that can be taken out. The other slots hold drops that serverTick stores.
     */
    public NestItemStackHandler storedItems = new NestItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            // Every slot change calls m_6596_. The block update also needs the renderItems option
            // to be on.
            m_6596_();
            if (ResourceChickens.CONFIGURATION.renderItems.get()) { sendRenderUpdates(); }

        }

        // Feed put into slot 0 is consumed straight into the food level
        @Override
        @NotNull
        public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            if (slot == 0) {
                // The limit caps foodLevel at 100. Example: foodLevel 90 and a stack whose
                // m_41613_ is 16 give limit 10. The helper stores 10 and returns a remainder of 6,
                // so foodLevel rises by 16 - 6 = 10 to reach 100.
                int limit = 100 - foodLevel;
                if (limit <= 0) { return stack; }
                limit = Integer.min(limit, stack.m_41613_());
                ItemStack items = insertItem(slot, stack, simulate, limit);
                if (!simulate) {
                    foodLevel += stack.m_41613_() - items.m_41613_();
                    // Slot 0 is cleared right after the feed is counted, so the next insert starts
                    // from an empty slot and the limit is not reduced by feed that was already
                    // eaten.
                    this.stacks.set(0, ItemStack.f_41583_);
                    m_6596_();
                    sendRenderUpdates();
                }
                return items;
            } else {
                return super.insertItem(slot, stack, simulate);
            }
        }

        // Works like a normal insert, except that the slot cap is the given limit. Any amount
        // already in the slot is taken off that cap first. The method returns the part that did
        // not fit, the whole stack when the slot or item is refused, and f_41583_ for an empty
        // input.
        @NotNull
        public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate, int limit) {
            if (stack.m_41619_()){
                return ItemStack.f_41583_;
            }
            if (!isItemValid(slot, stack)){
                return stack;
            }
            ItemStack existing = this.stacks.get(slot);
            if (!existing.m_41619_()){
                if (!ItemHandlerHelper.canItemStacksStack(stack, existing)){ return stack; }
                // A slot that already holds 4 with a limit of 10 leaves room for 6. If the
                // existing amount reaches the limit, the next check hands the whole stack back.
                limit -= existing.m_41613_();
            }
            if (limit <= 0){ return stack; }
            // When the stack is larger than the remaining room, only a copy of size limit is
            // stored. The caller gets a copy holding the difference.
            boolean reachedLimit = stack.m_41613_() > limit;
            if (!simulate){
                if (existing.m_41619_()){
                    this.stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack);
                } else {
                    existing.m_41769_(reachedLimit ? limit : stack.m_41613_());
                }
                onContentsChanged(slot);
            }
            return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - limit) : ItemStack.f_41583_;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // isItemValid is false for slots 1 to 4, so any path through it refuses outside stacks
            // there. Only the nest's own code fills those slots.
            return slot == 0 && stack.m_204117_(ResourceChickenEntity.CHICKEN_FEED);
        }

        @Override
        @NotNull
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Nothing can be taken out of slot 0. The other slots use the handler's normal
            // extraction.
            return slot == 0 ? ItemStack.f_41583_ : super.extractItem(slot, amount, simulate);
        }
    };

    /**
     * Stays null while the nest is empty. serverTick reads it without a null check once
     * entityCaptured is set, so entitySet must find data for the tag's id.
     */
    public ChickenData chickenData = null;
    /**
     * A null value means the nest holds no chicken. Saving, ticking and renaming all check this
     * before touching the chicken fields.
     */
    public CompoundTag entityCaptured = null;
    public String entityDescription = "";
    public Component entityCustomName = null;
    public ResourceLocation chickenTexture = null;
    public int eggLayTime;
    public int chickenAge;
    public int chickenGrowth;
    public int chickenGain;
    public int chickenStrength;
    /**
     * Slot 0 raises this value up to 100. Each lay lowers it by one while seededChamber is on. A
     * value of 0 stops laying in that mode.
     */
    public int foodLevel = 0;
    public boolean analyzed = false;
    /** Read by the probe's incubation lines, which show only when a slot 5 holds something. */
    public boolean isWarm = false;

    public NestTileEntity(BlockPos pos,BlockState state){
        super(initTiles.NEST_BLOCK_TILE.get(),pos,state);
    }

    @Override
    public @NotNull BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NestTileEntity(pos, state);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
        // When m_58901_ returns true, the item handler is not offered, and only the parent's
        // capabilities are returned.
        if (this.m_58901_()) {
            return super.getCapability(cap, side);
        }
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Each call wraps the same storedItems in a new LazyOptional, so every caller works on
            // the live inventory.
            return LazyOptional.of(() -> this.storedItems).cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        // Filled by m_183515_, so this tag carries the same keys that saving writes, including the
        // inventory and the captured chicken.
        CompoundTag compound = new CompoundTag();
        this.m_183515_(compound);
        return compound;
    }
    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        if (compound.m_128441_("Inventory")) {
            // The size is set before reading, so the handler keeps five slots whatever size the
            // saved inventory has.
            this.storedItems.setSize(5);
            this.storedItems.deserializeNBT(compound.m_128469_("Inventory"));
        }
        if (compound.m_128441_("foodLevel")) {
            this.foodLevel = compound.m_128451_("foodLevel");
        }
        if (compound.m_128441_("entityCaptured")) {
            entitySet(compound.m_128469_("entityCaptured"),compound.m_128461_("entityDescription"),false);
        }else{
            // A tag without entityCaptured clears every chicken field. This lets a loaded state
            // drop a chicken the nest held before.
            entityRemove(false);
        }
    }

    @Override
    public void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128365_("Inventory", this.storedItems.serializeNBT());
        compound.m_128405_("foodLevel",this.foodLevel);
        if(entityCaptured != null){
            // eggLayTime and chickenAge change while the chicken sits in the nest, so they are
            // written into the tag itself before it is stored. The other stats are saved exactly
            // as they already stand in entityCaptured.
            entityCaptured.m_128405_("EggLayTime",this.eggLayTime);
            entityCaptured.m_128405_("Age",this.chickenAge);
            compound.m_128365_("entityCaptured",entityCaptured);
            compound.m_128359_("entityDescription",entityDescription);
        }
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Clears the chicken and its stats and calls m_6596_. foodLevel, chickenTexture and the stored
     * items stay as they are. Pass true when a block update should also go out.
     */
    public void entityRemove(boolean sendUpdates){
        this.chickenAge = 0;
        this.chickenGrowth = 0;
        this.chickenGain = 0;
        this.chickenStrength = 0;
        this.eggLayTime = 0;
        this.analyzed = false;
        this.chickenData = null;
        this.entityCaptured = null;
        this.entityDescription = "";
        this.entityCustomName = null;
        if (sendUpdates) { sendRenderUpdates(); }
        m_6596_();
    }

    public void entitySet(CompoundTag compound, String desc, boolean sendUpdates){
        // The tag is kept through m_6426_. Later calls such as m_183515_ and entitySetCustomName
        // write into this stored tag, not into the one passed in.
        this.entityCaptured = compound.m_6426_();
        this.entityDescription = desc;
        // The chicken type comes from the tag's id string, and the texture choice also uses the
        // tag's UUID.
        this.chickenData = initChickenRegistry.getChickenDataFromEntityID(compound.m_128461_("id"));
        this.chickenTexture = ResourceChickens.getTexture(chickenData,compound.m_128342_("UUID"));
        this.entityCustomName = null;
        if (compound.m_128441_("CustomName")) {
            // A CustomName that parses to null leaves entityCustomName null, so no name is shown.
            MutableComponent name = Component.Serializer.m_130701_(compound.m_128461_("CustomName"));
            if (name != null) {
                this.entityCustomName = name.m_130940_(ChatFormatting.ITALIC);
            }
        }
        this.eggLayTime = compound.m_128451_("EggLayTime");
        this.chickenAge = compound.m_128451_("Age");
        this.chickenGrowth = compound.m_128451_("growth");
        this.chickenGain = compound.m_128451_("gain");
        this.chickenStrength = compound.m_128451_("strength");
        this.analyzed = compound.m_128471_("analyzed");
        if (sendUpdates) { sendRenderUpdates();}
        m_6596_();
    }

    public void sendRenderUpdates(){
        if (f_58857_ != null){
            // The same state is passed as both old and new, so the block does not change and only
            // the update goes out. Nothing is sent before the block entity has a level.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public void entitySetCustomName(CompoundTag compound){
        // An empty nest ignores renaming completely, and the tag passed in stays untouched.
        if (entityCaptured == null) { return; }
        // A missing, null or unparseable Name clears the custom name.
        if (compound != null && compound.m_128425_("Name", Tag.f_178201_)){
            try{
                String name = compound.m_128461_("Name");
                Component component = Component.Serializer.m_130701_(name);
                if (component != null){
                    // The raw JSON string is stored in the chicken's tag, so it is saved and
                    // parsed again by entitySet on load. The italic copy is used only for display.
                    this.entityCaptured.m_128359_("CustomName", name);
                    this.entityCustomName = component.m_6881_().m_130940_(ChatFormatting.ITALIC);
                    m_6596_();
                    return;
                }
            }catch (JsonParseException e){
                // A name that fails to parse is removed from the caller's compound as well, and
                // then the custom name is cleared below.
                compound.m_128473_("Name");
            }
        }
        this.entityCaptured.m_128473_("CustomName");
        this.entityCustomName = null;
        m_6596_();
    }

    /**
     * Runs once per server tick for each nest. An empty nest does no work at all.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, NestTileEntity tileEntity) {
        if (tileEntity.entityCaptured == null) { return; }
        boolean isDirty = false;
        // A negative age marks a baby that ages by one each tick. Example: -2 becomes -1 with no
        // effect, and on the next tick -1 becomes 0, which plays the effects and picks a fresh
        // eggLayTime from chickenGrowth.
        if(tileEntity.chickenAge < 0){
            tileEntity.chickenAge++;
            if(tileEntity.chickenAge >= 0){
                ((ServerLevel)level).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                        pos.m_123341_() + 0.5D, pos.m_123342_() + 0.2D, pos.m_123343_() + 0.5D,
                        10, 0.3D, 0.2D, 0.3D, 0.0D);
                // The sound is picked at random between two. The second choice depends on the
                // chicken's hasTrait value.
                level.m_5594_(null, pos, level.f_46441_.m_188499_() ?
                                SoundEvents.f_11752_ : (tileEntity.chickenData.hasTrait == 1 ? initSounds.DUCK_AMBIENT.get() : SoundEvents.f_11750_),
                        SoundSource.PLAYERS, 1.0F, 1.0F);
                tileEntity.sendRenderUpdates();
                tileEntity.eggLayTime = ResourceChickens.calcNewEggLayTime(level.f_46441_,tileEntity.chickenData, tileEntity.chickenGrowth);
                isDirty = true;
            }
        }

        // Runs on the same tick as growing up, so the freshly picked eggLayTime is already lowered
        // once. A chicken type whose eggLayTime is 0 never lays.
        if(tileEntity.chickenData.eggLayTime != 0 && tileEntity.chickenAge >= 0){
            boolean canLay = true;
            // With seededChamber on, the countdown stops while foodLevel is 0. Without it, feed is
            // neither needed nor used up.
            if (ResourceChickens.CONFIGURATION.seededChamber.get()) {
                canLay = tileEntity.foodLevel != 0;
            }

            if(canLay){
                tileEntity.eggLayTime--;
                // A new time is drawn as soon as the countdown reaches 0, so the next lay is
                // already scheduled when the drops are handled.
                if (tileEntity.eggLayTime == 0) {
                    tileEntity.eggLayTime = ResourceChickens.calcNewEggLayTime(level.f_46441_,tileEntity.chickenData, tileEntity.chickenGrowth);
                    List<ItemStack> drops = ResourceChickens.calcDrops(tileEntity.chickenGain,tileEntity.chickenData,0);
                    // An empty drop list returns at once. No food is spent, and m_6596_ is skipped
                    // for this tick even after a grow-up.
                    if (drops.isEmpty()) { return; }
                    if (ResourceChickens.CONFIGURATION.seededChamber.get()){
                        tileEntity.foodLevel--;
                    }
                    isDirty = true;

                    BlockPos posBelow = pos.m_7495_();
                    BlockState downState = level.m_8055_(posBelow);
                    // The block below is checked once, and downState is not read again inside the
                    // loop. Several bottles in one lay all count from the original level: two
                    // bottles over level 1 both set level 2.
                    boolean isCauldron = downState.m_60734_() instanceof AbstractCauldronBlock;
                    BlockEntity tileBelow = level.m_7702_(posBelow);
                    // Stays empty when there is no block entity below, so the tank branches are
                    // skipped.
                    LazyOptional<IFluidHandler> lazyFluid = LazyOptional.empty();
                    if (tileBelow != null) {
                        lazyFluid = tileBelow.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP);
                    }
                    //Empty liquid eggs and water bottles into a cauldron or fluid tank below
                    for (ItemStack drop : drops) {
                        if (drop.m_41720_() instanceof LiquidEgg egg) {
                            if (isCauldron) {
                                // Only one item of the drop goes into a cauldron, whatever the
                                // drop's m_41613_. The cauldron is replaced whatever it held
                                // before.
                                if (egg.fluidType == Fluids.f_76193_) {
                                    BlockState newState = Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3);
                                    level.m_46597_(posBelow, newState);
                                    level.m_220407_(GameEvent.f_157792_, posBelow, GameEvent.Context.m_223722_(newState));
                                    drop.m_41774_(1);
                                }
                                else if (egg.fluidType == Fluids.f_76195_) {
                                    BlockState newState = Blocks.f_152477_.m_49966_();
                                    level.m_46597_(posBelow, newState);
                                    level.m_220407_(GameEvent.f_157792_, posBelow, GameEvent.Context.m_223722_(newState));
                                    drop.m_41774_(1);
                                }
                            } else if (lazyFluid.isPresent()) {
                                FluidStack fluidStack = new FluidStack(egg.fluidType, 1000);
                                // Each item tries to fill 1000 units. Any fill above 0 uses up the
                                // item, even a partial one. Items the handler refuses stay in the
                                // drop.
                                for (int i = drop.m_41613_(); i > 0; i--) {
                                    if (lazyFluid.resolve().get().fill(fluidStack, IFluidHandler.FluidAction.EXECUTE) > 0) {
                                        drop.m_41774_(1);
                                    }
                                }
                            }
                        }
                        else if (drop.m_150930_(Items.f_42589_)) {
                            Potion potion = PotionUtils.m_43579_(drop);
                            if (potion == Potions.f_43599_ || potion == Potions.f_43598_) {
                                if (isCauldron) {
                                    // The new level is the cauldron's current level, or 0 when the
                                    // state has no level, plus 1. Example: 2 becomes 3. At 3 the
                                    // result is 4, so the block is not changed.
                                    int newLevel = (downState.m_61138_(LayeredCauldronBlock.f_153514_) ? downState.m_61143_(LayeredCauldronBlock.f_153514_) : 0) + 1;
                                    if (newLevel < 4) {
                                        BlockState newState = Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, newLevel);
                                        level.m_46597_(posBelow, newState);
                                        level.m_220407_(GameEvent.f_157792_, posBelow, GameEvent.Context.m_223722_(newState));
                                    }
                                    // The bottle is used up even when the cauldron was already at
                                    // 3 and did not change.
                                    drop.m_41774_(1);
                                } else if (lazyFluid.isPresent()) {
                                    // Each bottle tries to fill 333 units, and it is used up on
                                    // any fill above 0.
                                    FluidStack fluidStack = new FluidStack(Fluids.f_76193_, 333);
                                    for (int i = drop.m_41613_(); i > 0; i--) {
                                        if (lazyFluid.resolve().get().fill(fluidStack, IFluidHandler.FluidAction.EXECUTE) > 0) {
                                            drop.m_41774_(1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //Push stored items and drops into an inventory below
                    if (tileBelow != null) {
                        LazyOptional<IItemHandler> lazyItem = tileBelow.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
                        if (lazyItem.isPresent()) {
                            // Stored items are pushed down first, then the new drops. Each list
                            // keeps only what the inventory below refused. replaceAll writes the
                            // stacks directly, without onContentsChanged, so the updates come from
                            // the sendRenderUpdates and m_6596_ calls below.
                            tileEntity.storedItems.getStacks().replaceAll(stack -> lazyItem.map(handler -> ItemHandlerHelper.insertItemStacked(handler, stack, false)).orElse( ItemStack.f_41583_));
                            drops.replaceAll(stack -> lazyItem.map(handler -> ItemHandlerHelper.insertItemStacked(handler, stack, false)).orElse( ItemStack.f_41583_));
                        }
                    }

                    //Store the rest in the nest; spill leftovers if the spurting chamber is enabled
                    drops.replaceAll(stack -> tileEntity.storedItems.insertItemDrop(stack));
                    // replaceAll keeps the list's size, so this check is true whenever calcDrops
                    // returned anything. Each stack, including emptied ones, is passed to
                    // Containers.m_18992_ at the nest's corner coordinates.
                    if(!drops.isEmpty() && ResourceChickens.CONFIGURATION.spurtingChamber.get()){
                        drops.forEach(stack -> Containers.m_18992_(level,pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack));
                    }

                    if (ResourceChickens.CONFIGURATION.renderItems.get()) { tileEntity.sendRenderUpdates(); }
                }
            }
        }
        // m_6596_ runs once at the end. It covers both the grow-up step and a lay that produced
        // drops.
        if(isDirty){
            tileEntity.m_6596_();
        }
    }

    @Nullable
    @Override
    public Packet m_58483_() {
        // Hands back the same data packet, built by ClientboundBlockEntityDataPacket.m_195640_
        // from this block entity.
        return this.getUpdatePacket();
    }
}
