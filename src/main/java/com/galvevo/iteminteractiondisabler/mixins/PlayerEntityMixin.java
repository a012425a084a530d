/*
 * Injects at the head of Player's interactOn and makes it return FAIL when the stack in the used
 * hand matches an entity interaction ID. The target parameter is any Entity, so this check is not
 * limited to animals or horses.
 */
package com.galvevo.iteminteractiondisabler.mixins;

import com.galvevo.iteminteractiondisabler.ModConfiguration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerEntityMixin {
    @Inject(method = "interactOn", at = @At("HEAD"), cancellable = true)
    private void onRightClickEntity(Entity entityToInteractOn, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // At runtime the mixin is merged into Player, so this is the player itself; the cast
        // through Object is needed because the compiler treats PlayerEntityMixin as unrelated to
        // Player.
        Player player = (Player) (Object) this;
        // The hand comes from the call, so only the stack in that hand is tested.
        ItemStack itemStack = player.m_21120_(hand);
        String[] items = ModConfiguration.ItemIdEntityInteraction.get().split(",");

        for (String id : items) {
            id = id.trim();
            // Example: the entry " minecraft:wheat " trims to "minecraft:wheat", whose registry
            // item is then compared by identity with the held stack's item.
            if (!id.isEmpty() && !itemStack.m_41619_() && itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id))) {
                // interactOn's caller receives FAIL in place of the original result, and the
                // target's body is skipped.
                cir.setReturnValue(InteractionResult.FAIL);
                cir.cancel();
                if (ModConfiguration.StatusMessageEnabler.get()) {
                    player.m_5661_(Component.m_237113_("This item interaction is disabled."), true);
                }
                break;
            }
        }
    }
}
