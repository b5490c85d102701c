// Stand-in for Forge's event of a bow being released.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ArrowLooseEvent {
    private final PlayerEntity player;

    public ArrowLooseEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
