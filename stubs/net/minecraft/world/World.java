// Stand-in for the game's world, written from the mod's calls.
package net.minecraft.world;

public class World {
    /** True on the client side. */
    public final boolean field_72995_K;
    /** Day time in ticks, counting on across days. */
    public long dayTime;

    public World(boolean client) {
        field_72995_K = client;
    }

    public long func_72820_D() {
        return dayTime;
    }
}
