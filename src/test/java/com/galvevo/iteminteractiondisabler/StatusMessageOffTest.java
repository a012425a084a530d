/*
 * Loads a config that lists apple for all three kinds of interaction, with StatusMessage false.
 * All five actions must print blocked without a message, and a direct feed call must return FAIL
 * while PLAYER's shown stays empty.
 */
package com.galvevo.iteminteractiondisabler;

import static com.galvevo.iteminteractiondisabler.ItemInteractionDisablerTest.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.*;
import net.minecraft.world.entity.animal.Animal;

class StatusMessageOffTest {
    @Test
    void everyInteractionIsBlockedSilently() throws Exception {
        load("ItemIdItemInteraction = \"minecraft:apple\"\nItemIdBlockInteraction = \"minecraft:apple\"\n"
                + "ItemIdEntityInteraction = \"minecraft:apple\"\nStatusMessage = false\n");
        assertEquals("blocked\n".repeat(5), play("use minecraft:apple\nplace minecraft:apple\nfeed minecraft:apple\n"
                + "open minecraft:apple\nride minecraft:apple"));
        assertEquals(InteractionResult.FAIL, new Animal().mobInteract(PLAYER, InteractionHand.MAIN_HAND));
        // Play clears shown after each action, so only the direct mobInteract call could have
        // added text here.
        assertEquals("", PLAYER.shown);
    }
}
