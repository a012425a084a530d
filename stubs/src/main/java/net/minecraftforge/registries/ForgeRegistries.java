// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry {
        private final Map<ResourceLocation, Item> items = new HashMap<>();

        /** The game's items; another ID gives none, as an empty hand holds. */
        Registry() { for (String id : "apple bread stone wheat".split(" ")) items.put(new ResourceLocation(id), new Item()); }

        /**
         * Null when unknown; Forge gives air.
         */
        public Item getValue(ResourceLocation id) { return items.get(id); }
    }
}
