/*
 * Starts the database module. It takes the DatabaseProvider service, builds the dependency
 * component around it, fills the databaseService field, and publishes that instance as
 * DatabaseService for other modules.
 */
package com.privivio.mobile.common.framework.database;

import com.privivio.mobile.common.framework.database.discovery.component.DaggerDatabaseComponent;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;
import com.privivio.mobile.common.framework.database.internal.service.DatabaseService;
import com.privivio.mobile.common.framework.database.internal.service.DatabaseServiceImpl;
import com.privivio.sitaware.framework.service.utility.BaseModuleLoader;

import javax.inject.Inject;

/**
 * Module loader for the database module.
 */
public class DatabaseModuleLoader extends BaseModuleLoader {
    @Inject
    DatabaseServiceImpl databaseService;

    @Override
    protected Class<?>[] getRequiredServices() {
        return new Class<?>[]{DatabaseProvider.class};
    }

    @Override
    protected void onStart() {
        DatabaseProvider databaseProvider = getService(DatabaseProvider.class);
        // Injection must happen before registerService runs, or databaseService would still be
        // null when it is registered.
        DaggerDatabaseComponent.factory().create(databaseProvider).inject(this);

        registerService(databaseService, DatabaseService.class);
    }
}
