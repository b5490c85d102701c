// Stand-in for the game's sound event.
package net.minecraft.util;

/**
 * Has no name, unlike the game's, which holds a resource location.
 */
public class SoundEvent {
}
