// Stand-in for the game's sound list, with the one sound the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_189107_dL = new SoundEvent();
}
