package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.data.local.db.DatabaseApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDaoFactory implements Factory<DatabaseApi> {
  private final AppModule module;

  private final Provider<DatabaseApiImpl> dbProvider;

  public LocalDaoFactory(AppModule module, Provider<DatabaseApiImpl> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DatabaseApi get() {
    return proxyProvideLocalDao(module, dbProvider);
  }

  public static LocalDaoFactory create(AppModule module, Provider<DatabaseApiImpl> dbProvider) {
    return new LocalDaoFactory(module, dbProvider);
  }

  public static DatabaseApi proxyProvideLocalDao(AppModule instance,
      Provider<DatabaseApiImpl> dbProvider) {
    return provideLocalDao(instance, dbProvider.get());
  }

  public static DatabaseApi provideLocalDao(AppModule instance, DatabaseApiImpl dbProvider) {
    return Preconditions.checkNotNull(instance.provideLocalDao(dbProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
