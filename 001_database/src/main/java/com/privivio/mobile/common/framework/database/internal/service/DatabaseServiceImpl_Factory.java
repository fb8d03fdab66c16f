/*
 * Creates DatabaseServiceImpl instances. get pulls a DatabaseProvider from the provider on each
 * call and builds a new service. The static newInstance builds one directly from a
 * DatabaseProvider already at hand, and create only wraps the given provider.
 */
package com.privivio.mobile.common.framework.database.internal.service;

import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseServiceImpl_Factory implements Factory<DatabaseServiceImpl> {
  private final Provider<DatabaseProvider> databaseProvider;

  public DatabaseServiceImpl_Factory(Provider<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseServiceImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static DatabaseServiceImpl_Factory create(Provider<DatabaseProvider> databaseProvider) {
    return new DatabaseServiceImpl_Factory(databaseProvider);
  }

  public static DatabaseServiceImpl newInstance(DatabaseProvider databaseProvider) {
    return new DatabaseServiceImpl(databaseProvider);
  }
}
