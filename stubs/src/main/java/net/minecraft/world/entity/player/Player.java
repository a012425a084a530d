// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final ItemStack[] hands = {new ItemStack(null), new ItemStack(null)};
    public String shown = "";

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_5661_(Component message, boolean actionBar) { shown += message.text() + "\n"; }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        // Only animals get mobInteract; the game also routes through the entity's interact and the
        // held item.
        return entity instanceof Animal animal ? animal.mobInteract(this, hand) : InteractionResult.PASS;
    }
}
