// Stand-in for the game's item stack, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.util.text.StringTextComponent;

/**
 * Holds no tags, unlike the game's stack: no custom name, no Unbreakable flag.
 */
public class ItemStack {
    private final Item item;
    private final int count;
    public int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_77984_f() {
        return item.maxDamage > 0;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public int func_77952_i() {
        return damage;
    }

    public StringTextComponent func_200301_q() {
        return new StringTextComponent(item.name);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }
}
