// Stand-in for the game's player, written from the mod's calls: it keeps the chat lines and sounds it gets.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity {
    public final World field_70170_p;
    public final PlayerInventory field_71071_by = new PlayerInventory();
    /** The stacks in its hands and armour slots, in slot order. */
    public final List<ItemStack> equipment = new ArrayList<>();
    public final List<StringTextComponent> chat = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    /** False for another player seen on this client. */
    public boolean user = true;

    public PlayerEntity(World world) {
        field_70170_p = world;
    }

    public Iterable<ItemStack> func_184209_aF() {
        return equipment;
    }

    /**
     * Only records the sound, unlike the game, which plays it.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void func_145747_a(StringTextComponent text, UUID sender) {
        System.out.println(text.getString());
        chat.add(text);
    }

    public boolean func_175144_cb() {
        return user;
    }

    public UUID func_110124_au() {
        return uuid;
    }
}
