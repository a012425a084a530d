/*
 * Declares the mod's config entries: three comma-separated item ID lists, one for each interaction
 * kind, and a status message toggle. Constructing an instance writes them into static fields,
 * which the event handler and mixins then read on every interaction.
 */
package com.galvevo.iteminteractiondisabler;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfiguration {

    /**
     * A single builder shared by the class; every entry must be defined on it before the build
     * call at the end of the constructor.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * These stay null until the constructor runs, and ItemInteractionDisabler's static config
     * field is what triggers it.
     */
    public static ForgeConfigSpec SPEC;
    public static ForgeConfigSpec.ConfigValue<String> ItemIdItemInteraction;
    public static ForgeConfigSpec.ConfigValue<String> ItemIdBlockInteraction;
    public static ForgeConfigSpec.ConfigValue<String> ItemIdEntityInteraction;
    public static ForgeConfigSpec.BooleanValue StatusMessageEnabler;

    public ModConfiguration() {
        // The empty default splits into one empty ID, which every reader skips, so nothing is
        // blocked until IDs are entered. Example: "minecraft:apple, modid:x" becomes two IDs once
        // each part is trimmed.
        ItemIdItemInteraction = BUILDER.comment("Enter the IDs of the items you want to disable right-click interaction for, separated by commas. Example: minecraft:apple,modid:custom_item")
                .define("ItemIdItemInteraction", "");

        ItemIdBlockInteraction = BUILDER.comment("Enter the IDs of the items/blocks you want to disable right-click interaction and placement with blocks, separated by commas. Example: minecraft:stone,modid:custom_item")
                .define("ItemIdBlockInteraction", "");

        // Read by all four mixins, so one list covers animal interaction, horse inventory, horse
        // mounting and player-on-entity interaction.
        ItemIdEntityInteraction = BUILDER.comment("Enter the IDs of the items you want to disable right-click interaction with all entities, separated by commas. Example: minecraft:wheat,modid:custom_item")
                .define("ItemIdEntityInteraction", "");

        // The key in the config file is StatusMessage, not the field name.
        StatusMessageEnabler = BUILDER.comment("Enable or disabler status message when the item's interaction is disabled.")
                .define("StatusMessage", true);

        // Building must come last, because entries defined after this call would not be part of
        // SPEC.
        SPEC = BUILDER.build();
    }
}
