/*
 * Declares the dependency graph for the database module. Factory binds the DatabaseProvider passed
 * to create, and inject fills a DatabaseModuleLoader's injectable fields from that graph.
 */
package com.privivio.mobile.common.framework.database.discovery.component;

import com.privivio.mobile.common.framework.database.DatabaseModuleLoader;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Component that declares all injected classes in the database bundle.
 */
@Component
@Singleton
public interface DatabaseComponent {
    @Component.Factory
    interface Factory {
        DatabaseComponent create(@BindsInstance DatabaseProvider databaseProvider);
    }

    void inject(DatabaseModuleLoader databaseModuleLoader);
}
