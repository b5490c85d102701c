// Stand-in for Forge's event of a bow being released.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ArrowLooseEvent extends PlayerEvent {
    /**
     * Carries no bow, charge or ammo flag, unlike Forge's.
     */
    public ArrowLooseEvent(PlayerEntity player) {
        super(player);
    }
}
