package com.privivio.sitaware.framework.configuration;

/**
 * Answers a setting from the JVM system property named by its key, or its default when unset.
 */
public class ConfigurationServiceImpl implements ConfigurationService {

    @Override
    public <T> T readSetting(Setting<T> setting) {
        String value = System.getProperty(setting.getKey());
        return value == null ? setting.getDefaultValue() : setting.parse(value);
    }
}
