// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.effect;

/**
 * No amplifier or other flags, unlike Minecraft.
 */
public record MobEffectInstance(MobEffect m_19544_, int duration) {
}
