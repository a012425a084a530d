package com.galvevo.iteminteractiondisabler;

import net.minecraft.client.Minecraft;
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
        ItemStack item = event.getItemStack();
        // The list is re-read and re-split on every click, so config edits apply without restart.
        // An empty setting yields one empty entry, which is skipped.
        String[] items = ModConfiguration.ItemIdItemInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            // Items are compared by identity with the registry lookup. A malformed ID makes the
            // ResourceLocation constructor throw.
            if (!id.isEmpty() && item.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))) {
                event.setCanceled(true);
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    // Only the client player is addressed here; the boolean argument is passed
                    // through unchanged.
                    Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                // One match is enough; later entries are not checked.
                break;
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack itemStack = event.getItemStack();
        // Despite the name, these are held item IDs checked against the stack used on a block,
        // which also covers placing that item.
        String[] blocks = ModConfiguration.ItemIdBlockInteraction.get().split(",");

        for (String id : blocks) {
            id = id.trim();
            if (!id.isEmpty() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))) {
                // Cancelling stops both the block's use and the item's use on it.
                event.setCanceled(true);
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                break;
            }
        }
    }
}
