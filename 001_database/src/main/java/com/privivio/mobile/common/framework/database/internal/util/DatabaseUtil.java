/*
 * Resolves the database name by reading the DATABASE_NAME setting from the given configuration
 * service; the class holds only static helpers.
 */
package com.privivio.mobile.common.framework.database.internal.util;

import com.privivio.mobile.common.framework.database.internal.settings.DatabaseSettings;
import com.privivio.sitaware.framework.configuration.ConfigurationService;

public class DatabaseUtil {
    private DatabaseUtil() {
        // Hidden
    }

    public static String getDatabaseName(ConfigurationService configurationService) {
        return configurationService.readSetting(DatabaseSettings.DATABASE_NAME);
    }
}
