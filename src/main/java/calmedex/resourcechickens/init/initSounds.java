/*
 * Registers the duck ambient, duck death and radiation sound events in the mod's namespace.
 */
package calmedex.resourcechickens.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calmedex.resourcechickens.ResourceChickens;

public class initSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ResourceChickens.MODID);

	public static final RegistryObject<SoundEvent> DUCK_AMBIENT = register("duck_ambient");
	public static final RegistryObject<SoundEvent> DUCK_DEATH = register("duck_death");
	public static final RegistryObject<SoundEvent> RADIATION = register("radiation");

	/**
	 * name serves as both the register entry and the sound's location, so
	 * resourcechickens:duck_ambient names both.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(ResourceChickens.MODID, name)));
	}
}
