/*
 * Dependency component that holds one DatabaseProvider and uses it to fill a DatabaseModuleLoader.
 * The static factory() returns a Factory whose create rejects a null provider and then builds the
 * component. inject constructs a DatabaseServiceImpl over that provider and writes it into the
 * loader through the members injector.
 */
package com.privivio.mobile.common.framework.database.discovery.component;

import com.privivio.mobile.common.framework.database.DatabaseModuleLoader;
import com.privivio.mobile.common.framework.database.DatabaseModuleLoader_MembersInjector;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;
import com.privivio.mobile.common.framework.database.internal.service.DatabaseServiceImpl;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDatabaseComponent implements DatabaseComponent {
  private final DatabaseProvider databaseProvider;

  private DaggerDatabaseComponent(DatabaseProvider databaseProviderParam) {
    this.databaseProvider = databaseProviderParam;

  }

  public static DatabaseComponent.Factory factory() {
    return new Factory();
  }

  // Builds a fresh DatabaseServiceImpl on each call, so every inject call gives the loader a new
  // instance that shares the same provider.
  private DatabaseServiceImpl databaseServiceImpl() {
    return new DatabaseServiceImpl(databaseProvider);
  }

  @Override
  public void inject(DatabaseModuleLoader moduleLoader) {
    injectDatabaseModuleLoader(moduleLoader);
  }

  private DatabaseModuleLoader injectDatabaseModuleLoader(DatabaseModuleLoader instance) {
    DatabaseModuleLoader_MembersInjector.injectDatabaseService(instance, databaseServiceImpl());
    return instance;
  }

  private static final class Factory implements DatabaseComponent.Factory {
    @Override
    public DatabaseComponent create(DatabaseProvider databaseProvider) {
      // A null provider fails here, when the component is built, rather than later inside
      // DatabaseServiceImpl.
      Preconditions.checkNotNull(databaseProvider);
      return new DaggerDatabaseComponent(databaseProvider);
    }
  }
}
