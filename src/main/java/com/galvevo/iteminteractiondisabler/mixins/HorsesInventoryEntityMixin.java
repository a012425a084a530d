/*
 * Cancels AbstractHorse's openCustomInventoryScreen when the stack from the player's m_21205_ call
 * matches an entity interaction ID, so the horse's inventory code never runs. No hand is passed to
 * this target, so the stack is not taken from a given hand as it is in the animal and player
 * mixins.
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
public class HorsesInventoryEntityMixin {
    /**
     * The target returns void, so cancelling is enough and no return value is set.
     */
    @Inject(method = "openCustomInventoryScreen", at = @At("HEAD"), cancellable = true)
    private void onOpenInventory(Player player, CallbackInfo ci) {
        ItemStack itemStack = player.m_21205_();
        String[] items = ModConfiguration.ItemIdEntityInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            // Uses the same trim, empty-ID skip and identity test as the other handlers, against
            // the same list the mount mixin reads.
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                ci.cancel();
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    player.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                break;
            }
        }
    }
}
