package com.privivio.sitaware.framework.configuration;

import java.util.function.Function;

/**
 * A setting: its key, type, description and the value used when it is not set.
 *
 * @param <T> type of the value
 */
public class Setting<T> {
    private final SettingType type;
    private final String key;
    private final String description;
    private final T defaultValue;
    private final Function<String, T> parser;

    private Setting(SettingType type, String key, String description, T defaultValue, Function<String, T> parser) {
        this.type = type;
        this.key = key;
        this.description = description;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public String getKey() {
        return key;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    /**
     * Turns the text a setting is stored as into its value.
     */
    public T parse(String value) {
        return parser.apply(value);
    }

    /**
     * Builds a setting whose value is text.
     */
    public static class StringSettingBuilder {
        private final SettingType type;
        private final String key;
        private String description;
        private String defaultValue;

        public StringSettingBuilder(SettingType type, String key) {
            this.type = type;
            this.key = key;
        }

        public StringSettingBuilder description(String description) {
            this.description = description;
            return this;
        }

        public StringSettingBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Setting<String> build() {
            return new Setting<>(type, key, description, defaultValue, Function.identity());
        }
    }
}
