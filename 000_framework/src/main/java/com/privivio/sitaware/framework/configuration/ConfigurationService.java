package com.privivio.sitaware.framework.configuration;

/**
 * Reads settings.
 */
public interface ConfigurationService {
    <T> T readSetting(Setting<T> setting);
}
