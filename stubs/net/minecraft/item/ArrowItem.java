// Stand-in for the game's arrow item.
package net.minecraft.item;

public class ArrowItem extends Item {
    public ArrowItem(String name) {
        super(name, 0, false);
    }
}
