// Stand-in for Forge's right-click events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final ItemStack itemStack;

    public PlayerInteractEvent(ItemStack itemStack) { this.itemStack = itemStack; }
    public ItemStack getItemStack() { return itemStack; }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(ItemStack itemStack) { super(itemStack); }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(ItemStack itemStack) { super(itemStack); }
    }
}
