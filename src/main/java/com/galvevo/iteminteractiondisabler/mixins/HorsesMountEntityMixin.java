/*
 * Cancels AbstractHorse's doPlayerRide at its head when the stack from the player's m_21205_ call
 * matches an entity interaction ID, so riding stops before it begins, and a status message may be
 * shown.
 */
package com.galvevo.iteminteractiondisabler.mixins;

import com.galvevo.iteminteractiondisabler.ModConfiguration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractHorse.class)
public class HorsesMountEntityMixin {
    /**
     * doPlayerRide is void, so cancelling alone ends it; nothing is returned to the caller.
     */
    @Inject(method = "doPlayerRide", at = @At("HEAD"), cancellable = true)
    private void onMountTo(Player player, CallbackInfo ci) {
        ItemStack itemStack = player.m_21205_();
        // Shares ItemIdEntityInteraction with the other mixins, so a single listed item blocks
        // mounting, the horse inventory and entity right-clicks together.
        String[] items = ModConfiguration.ItemIdEntityInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                // Cancel only marks the callback, so the message code below still runs before the
                // injected method returns.
                ci.cancel();
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    player.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                break;
            }
        }
    }
}
