// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    String modId;

    public static ModLoadingContext get() { return CONTEXT; }

    /** Loads, completes and saves config/MODID-TYPE.toml, reloaded when edited. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Loads and saves at once, whereas Forge only records the config and loads it at a later
        // stage.
        Path file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.builder(file).autoreload().build();
        config.load();
        spec.setConfig(config);
        config.save();
    }
}
