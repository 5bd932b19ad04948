// Stand-in: Minecraft 1.20.1.
package net.minecraft.sounds;

/**
 * Three of Minecraft's ten sources.
 */
public enum SoundSource { NEUTRAL, AMBIENT, PLAYERS }
