// Stand-in: Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
	/**
	 * All have null locations, so equals treats them as one sound.
	 */
	public static final SoundEvent f_11702_ = new SoundEvent(null), f_11703_ = new SoundEvent(null), f_11704_ = new SoundEvent(null), f_11750_ = new SoundEvent(null), f_11751_ = new SoundEvent(null), f_11752_ = new SoundEvent(null),
			f_11753_ = new SoundEvent(null), f_11852_ = new SoundEvent(null), f_11913_ = new SoundEvent(null), f_11920_ = new SoundEvent(null), f_11921_ = new SoundEvent(null), f_11983_ = new SoundEvent(null),
			f_11985_ = new SoundEvent(null), f_12286_ = new SoundEvent(null), f_12344_ = new SoundEvent(null), f_12381_ = new SoundEvent(null), f_12424_ = new SoundEvent(null);
}
