/*
 * Holds the system setting that names the database file, with DEFAULT_NAME as its default; the
 * private constructor keeps the class from being instantiated.
 */
package com.privivio.mobile.common.framework.database.internal.settings;

import com.privivio.sitaware.framework.configuration.Setting;
import com.privivio.sitaware.framework.configuration.SettingType;

/**
 * Database settings.
 */
public class DatabaseSettings {

    public static final String DEFAULT_NAME = "sitaware-mobile";

    private DatabaseSettings() {
    }

    /**
     * Database name.
     */
    public static final Setting<String> DATABASE_NAME = new Setting.StringSettingBuilder(SettingType.SYSTEM, "database.name")
            .description("Database name as it appears in the file system")
            .defaultValue(DEFAULT_NAME)
            .build();
}
