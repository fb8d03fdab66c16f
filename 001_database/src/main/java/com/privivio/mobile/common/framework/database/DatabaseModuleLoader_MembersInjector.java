/*
 * Sets the databaseService field of a DatabaseModuleLoader. injectMembers asks the provider for an
 * instance on each call, while the static injectDatabaseService lets a component assign an
 * instance it built itself.
 */
package com.privivio.mobile.common.framework.database;

import com.privivio.mobile.common.framework.database.internal.service.DatabaseServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModuleLoader_MembersInjector implements MembersInjector<DatabaseModuleLoader> {
  private final Provider<DatabaseServiceImpl> databaseServiceProvider;

  public DatabaseModuleLoader_MembersInjector(
      Provider<DatabaseServiceImpl> databaseServiceProvider) {
    this.databaseServiceProvider = databaseServiceProvider;
  }

  public static MembersInjector<DatabaseModuleLoader> create(
      Provider<DatabaseServiceImpl> databaseServiceProvider) {
    return new DatabaseModuleLoader_MembersInjector(databaseServiceProvider);
  }

  @Override
  public void injectMembers(DatabaseModuleLoader instance) {
    injectDatabaseService(instance, databaseServiceProvider.get());
  }

  public static void injectDatabaseService(DatabaseModuleLoader instance,
      DatabaseServiceImpl databaseService) {
    // Writes the package-private field directly, which is why this class lives in the loader's
    // package.
    instance.databaseService = databaseService;
  }
}
