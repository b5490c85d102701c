// Stand-in for the game's text formatting, with the colours the mod names.
package net.minecraft.util.text;

/**
 * Only five of the game's formats exist here.
 */
public enum TextFormatting {
    GOLD, GRAY, GREEN, YELLOW, RED
}
