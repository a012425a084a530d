package com.galvevo.iteminteractiondisabler;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribes by static methods; cancels right-click uses of held items whose registry ID is listed
 * in the config.
 */
@Mod.EventBusSubscriber
public class EventHandler {
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack itemStack = event.getItemStack();
        // The list is re-read and re-split on every click, so config edits apply without restart.
        // An empty setting yields one empty entry, which is skipped.
        String[] items = ModConfiguration.ItemIdItemInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            // Items are compared by identity with the registry lookup. A malformed or unknown ID
            // gives air, as an empty hand holds, so empty hands are skipped.
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                event.setCanceled(true);
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    // The player who clicked is addressed; the boolean argument is passed
                    // through unchanged.
                    event.getEntity().m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                // One match is enough; later entries are not checked.
                break;
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack itemStack = event.getItemStack();
        // These are held item IDs checked against the stack used on a block,
        // which also covers placing that item.
        String[] items = ModConfiguration.ItemIdBlockInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                // Cancelling stops both the block's use and the item's use on it.
                event.setCanceled(true);
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    event.getEntity().m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                break;
            }
        }
    }
}
