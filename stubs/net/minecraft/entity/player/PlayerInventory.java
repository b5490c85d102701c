// Stand-in for the game's player inventory, written from the mod's calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Starts empty and grows, unlike the game's 36 fixed slots.
 */
public class PlayerInventory {
    /** The main slots. */
    public final List<ItemStack> field_70462_a = new ArrayList<>();
}
