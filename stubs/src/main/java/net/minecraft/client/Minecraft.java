// Stand-in for the game: loads the mods, then plays the actions on standard input (README).
package net.minecraft.client;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.Scanner;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        play(new Scanner(System.in), new Player());
    }

    /**
     * The game has no such method; each action and item ID pair fires one main-hand interaction
     * and prints the shown text, then blocked or done.
     */
    public static void play(Scanner input, Player player) {
        while (input.hasNext()) {
            String action = input.next();
            player.setItemInHand(MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(input.next()))));
            AbstractHorse horse = new AbstractHorse();
            boolean blocked = switch (action) {
                case "use" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
                case "place" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player));
                case "feed" -> player.interactOn(new Animal(), MAIN_HAND) == InteractionResult.FAIL;
                case "open" -> {
                    horse.openCustomInventoryScreen(player);
                    yield horse.inventoryViewer == null;
                }
                case "ride" -> {
                    horse.doPlayerRide(player);
                    yield horse.rider == null;
                }
                default -> throw new IllegalArgumentException(action);
            };
            System.out.println(player.shown + (blocked ? "blocked" : "done"));
            player.shown = "";
        }
    }
}
