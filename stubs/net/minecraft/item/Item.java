// Stand-in for the game's item, written from the mod's calls.
package net.minecraft.item;

public class Item {
    final String name;
    final int maxDamage;
    private final boolean food;

    public Item(String name, int maxDamage, boolean food) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public boolean func_219971_r() {
        return food;
    }
}
