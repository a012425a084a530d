// Stand-in for Minecraft's horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class AbstractHorse extends Animal {
    public Player inventoryViewer;
    public Player rider;

    /**
     * These only record the player; the game's horse opens a screen or mounts under conditions.
     */
    public void openCustomInventoryScreen(Player player) { inventoryViewer = player; }
    public void doPlayerRide(Player player) { rider = player; }
}
