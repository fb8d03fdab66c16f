/*
 * Holds the back end's setting constants; PORT is keyed backend.port, kept as text with
 * Function.identity parsing, and defaults to "8080" when unset.
 */
package com.privivio.mobile.backend;

import com.privivio.sitaware.framework.configuration.Setting;
import com.privivio.sitaware.framework.configuration.SettingType;

/**
 * Back end settings.
 */
public class BackendSettings {

    /**
     * Private so the class only serves its static constants and cannot be instantiated from
     * outside.
     */
    private BackendSettings() {
    }

    /**
     * Port the back end serves HTTP on.
     */
    public static final Setting<String> PORT = new Setting.StringSettingBuilder(SettingType.SYSTEM, "backend.port")
            .description("Port the back end serves HTTP on")
            .defaultValue("8080")
            .build();
}
