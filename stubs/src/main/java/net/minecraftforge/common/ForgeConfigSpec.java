// Stand-in for Forge's config spec, over NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final CommentedConfig defaults = CommentedConfig.inMemory();
    private CommentedConfig config;

    /** Gives config its missing defaults and all comments, and reads from it. */
    public void setConfig(CommentedConfig config) {
        // Only fills in missing keys; Forge also corrects invalid values.
        defaults.valueMap().forEach(config::add);
        config.putAllComments(defaults);
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            spec.defaults.set(path, defaultValue);
            // Forge clears the comment after each define; here it carries over to later defines
            // until replaced.
            spec.defaults.setComment(path, comment);
            return new ConfigValue<>(spec, path);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            define(path, (Object) defaultValue);
            return new BooleanValue(spec, path);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;

        private ConfigValue(ForgeConfigSpec spec, String path) {
            this.spec = spec;
            this.path = path;
        }

        public T get() { return spec.config.get(path); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        private BooleanValue(ForgeConfigSpec spec, String path) { super(spec, path); }
    }
}
