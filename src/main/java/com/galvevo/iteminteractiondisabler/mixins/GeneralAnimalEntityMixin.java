/*
 * Injects at the head of Animal's mobInteract, so that when the stack in the interacting hand
 * matches an ID from the entity interaction list, the call returns FAIL before any of the animal's
 * own handling runs. The list is read from config and split again on every call.
 */
package com.galvevo.iteminteractiondisabler.mixins;

import com.galvevo.iteminteractiondisabler.ModConfiguration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Animal.class)
public class GeneralAnimalEntityMixin {
    /**
     * Because the injection is at HEAD and cancellable, setting a return value skips the whole
     * original method body.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void onGetEntityInteractionResult(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Uses the hand passed to mobInteract, so whichever hand the call concerns is the one
        // tested.
        ItemStack itemStack = player.m_21120_(hand);
        String[] items = ModConfiguration.ItemIdEntityInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            // Items are compared by identity with the registry lookup, and empty IDs are skipped.
            // Example: "minecraft:wheat," yields "minecraft:wheat" and "", and only the first is
            // looked up.
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                cir.setReturnValue(InteractionResult.FAIL);
                cir.cancel();
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    player.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                // One match is enough; breaking out prevents a second message when an ID is listed
                // twice.
                break;
            }
        }
    }
}
