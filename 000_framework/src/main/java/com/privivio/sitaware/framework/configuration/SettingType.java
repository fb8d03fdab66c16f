package com.privivio.sitaware.framework.configuration;

/**
 * Where a setting comes from.
 */
public enum SettingType {
    /**
     * A JVM system property, given as -Dkey=value.
     */
    SYSTEM
}
