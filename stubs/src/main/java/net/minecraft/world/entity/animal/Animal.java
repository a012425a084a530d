// Stand-in for Minecraft's animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Animal extends Entity {
    /**
     * Always SUCCESS in this stub; the game's feeds on food and otherwise passes.
     */
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.SUCCESS; }
}
