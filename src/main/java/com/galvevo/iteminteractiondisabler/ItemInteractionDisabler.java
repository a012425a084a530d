/*
 * Mod entry point: constructing it registers EventHandler's static listeners and the common config
 * spec. The spec already exists by then, because ModConfiguration built it while this class's
 * static config field was being initialized.
 */
package com.galvevo.iteminteractiondisabler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("iteminteractiondisabler")
public class ItemInteractionDisabler {
    public static final String MOD_ID = "iteminteractiondisabler";

    /**
     * Static initialization runs before the constructor, so SPEC and the value fields are assigned
     * before the registerConfig call below reads SPEC.
     */
    public static final ModConfiguration config = new ModConfiguration();

    public ItemInteractionDisabler() {

        // The handler's methods are static, so its class is registered.
        MinecraftForge.EVENT_BUS.register(EventHandler.class);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfiguration.SPEC);

        MinecraftForge.EVENT_BUS.register(this);
    }
}
