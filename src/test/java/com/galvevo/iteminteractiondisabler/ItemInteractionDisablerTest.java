/*
 * Tests the mod end to end: load writes a config file, runs the loader and sends standard output
 * to SHOWN, and play feeds action lines to Minecraft.play and returns what was printed. Each
 * printed line is any status message the player was shown, followed by blocked or done, so each
 * test compares a whole transcript. The config holds a duplicate, upper-case IDs and blank
 * entries, and the tests expect the lower-case IDs to block while Minecraft:Bread lets bread
 * through. PLAYER and SHOWN are shared by all tests, and PLAYER's main hand keeps the last item
 * played.
 */
package com.galvevo.iteminteractiondisabler;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.junit.jupiter.api.*;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;

class ItemInteractionDisablerTest {
    /**
     * Matches the config/MODID-TYPE.toml path that registerConfig builds for a COMMON config, so
     * load writes the file the mod reads.
     */
    static final Path CONFIG = Path.of("config", "iteminteractiondisabler-common.toml");
    static final String MESSAGE = "This item interaction is disabled.\n";
    static final ByteArrayOutputStream SHOWN = new ByteArrayOutputStream();
    static final Player PLAYER = new Player();

    /** Loads the mod as the game does, with this config; each test class has a JVM of its own. */
    static void load(String config) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        ModLoader.loadMods();
        // Redirected only after loading, so text printed while loading never reaches play's
        // result.
        System.setOut(new PrintStream(SHOWN, true));
    }

    static String play(String actions) {
        Minecraft.play(new Scanner(actions), PLAYER);
        String shown = SHOWN.toString();
        // Cleared so that the next play returns only its own transcript.
        SHOWN.reset();
        return shown;
    }

    @BeforeAll
    static void load() throws Exception {
        load("ItemIdItemInteraction = \"minecraft:apple, minecraft:apple, Minecraft:Bread\"\n"
                + "ItemIdBlockInteraction = \" ,minecraft:Stone,minecraft:stone , \"\nItemIdEntityInteraction = \"Minecraft:Wheat,minecraft:wheat\"\n");
    }

    @Test
    void loadingCompletesTheConfigFileAndKeepsTheUsersValues() throws Exception {
        String file = Files.readString(CONFIG);
        // StatusMessage was absent from the written text, so setConfig adds it with its default of
        // true, while the user's list, duplicate apple included, stays as written.
        assertTrue(file.contains("ItemIdItemInteraction = \"minecraft:apple, minecraft:apple,") && file.contains("\nStatusMessage = true"));
        // Five pieces means the saved file holds the text #En four times.
        assertEquals(5, file.split("#En").length);
    }

    @Test
    void usingAListedItemIsBlockedWithOneMessageAndAnUnlistedOnePasses() {
        // Apple prints MESSAGE, then blocked; bread, listed only as Minecraft:Bread, prints done
        // with no message.
        assertEquals(MESSAGE + "blocked\ndone\n", play("use minecraft:apple\nuse minecraft:bread"));
    }

    @Test
    void placingAnItemListedAmongBlankEntriesIsBlocked() {
        // Air is not in the item registry, so the hand is empty and the action goes through.
        assertEquals(MESSAGE + "blocked\ndone\n", play("place minecraft:stone\nplace minecraft:air"));
    }

    @Test
    void aHorsesInventoryStaysClosedWithTheListedItemInTheMainHand() {
        assertEquals(MESSAGE + "blocked\ndone\n", play("open minecraft:wheat\nopen minecraft:air"));
    }

    @Test
    void aHorseCannotBeMountedWithTheListedItemInTheMainHand() {
        assertEquals(MESSAGE + "blocked\ndone\n", play("ride minecraft:wheat\nride minecraft:air"));
    }

    @Test
    void animalsAndOtherEntitiesCheckTheHandUsedAndHorsesTheMainHandOnly() {
        assertEquals("done\n" + MESSAGE + "blocked\n", play("feed minecraft:air\nfeed minecraft:wheat"));
        // This player has the wheat in its off hand only: the horse fails for that hand and
        // succeeds for the empty main hand, a plain entity fails only for the off hand, and the
        // horse still opens and carries the player; each FAIL adds one message, and nothing clears
        // shown because play is not used.
        Player player = new Player();
        // PLAYER still holds the wheat from the feed line just played.
        player.setItemInHand(OFF_HAND, PLAYER.m_21205_());
        AbstractHorse horse = new AbstractHorse();
        assertEquals(FAIL, horse.mobInteract(player, OFF_HAND));
        assertEquals(SUCCESS, horse.mobInteract(player, MAIN_HAND));
        assertEquals(FAIL, player.interactOn(new Entity(), OFF_HAND));
        assertEquals(PASS, player.interactOn(new Entity(), MAIN_HAND));
        horse.openCustomInventoryScreen(player);
        horse.doPlayerRide(player);
        assertSame(player, horse.inventoryViewer);
        assertSame(player, horse.rider);
        assertEquals(MESSAGE + MESSAGE, player.shown);
    }
}
