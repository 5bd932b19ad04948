// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod names, each known only by its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11702_ = new SoundEvent(new ResourceLocation("f_11702_"));
    public static final SoundEvent f_11703_ = new SoundEvent(new ResourceLocation("f_11703_"));
    public static final SoundEvent f_11704_ = new SoundEvent(new ResourceLocation("f_11704_"));
    public static final SoundEvent f_11750_ = new SoundEvent(new ResourceLocation("f_11750_"));
    public static final SoundEvent f_11751_ = new SoundEvent(new ResourceLocation("f_11751_"));
    public static final SoundEvent f_11752_ = new SoundEvent(new ResourceLocation("f_11752_"));
    public static final SoundEvent f_11753_ = new SoundEvent(new ResourceLocation("f_11753_"));
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("f_11852_"));
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("f_11913_"));
    public static final SoundEvent f_11920_ = new SoundEvent(new ResourceLocation("f_11920_"));
    public static final SoundEvent f_11921_ = new SoundEvent(new ResourceLocation("f_11921_"));
    public static final SoundEvent f_11983_ = new SoundEvent(new ResourceLocation("f_11983_"));
    public static final SoundEvent f_11985_ = new SoundEvent(new ResourceLocation("f_11985_"));
    public static final SoundEvent f_12286_ = new SoundEvent(new ResourceLocation("f_12286_"));
    public static final SoundEvent f_12344_ = new SoundEvent(new ResourceLocation("f_12344_"));
    public static final SoundEvent f_12381_ = new SoundEvent(new ResourceLocation("f_12381_"));
    public static final SoundEvent f_12424_ = new SoundEvent(new ResourceLocation("f_12424_"));
}
