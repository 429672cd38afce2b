/*
 * Builds DatabaseApiImpl objects for Dagger, taking the AppDatabase from an injected Provider.
 */
package com.britetro.hahaiptv.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseApiFactory implements Factory<DatabaseApiImpl> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseApiFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseApiFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseApiFactory(databaseProvider);
  }

  /**
   * Calls get() on the provider once per call, so every get() of this factory returns a new
   * DatabaseApiImpl wrapping whatever database the provider hands out.
   */
  public static DatabaseApiImpl newInstance(Provider<AppDatabase> databaseProvider) {
    return new DatabaseApiImpl(databaseProvider.get());
  }

  @Override
  public DatabaseApiImpl get() {
    return newInstance(databaseProvider);
  }
}
