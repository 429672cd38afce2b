/*
 * Supplies the DatabaseApi binding: the DatabaseApiImpl provider is resolved and its object is
 * passed through AppModule.provideLocalDao, which returns it as the interface type. get()
 * delegates to proxyProvideLocalDao, which calls the provider, and then to provideLocalDao, which
 * throws if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.data.local.db.DatabaseApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDaoFactory implements Factory<DatabaseApi> {
  private final AppModule module;

  private final Provider<DatabaseApiImpl> databaseApiProvider;

  public LocalDaoFactory(AppModule module, Provider<DatabaseApiImpl> databaseApiProvider) {
    this.module = module;
    this.databaseApiProvider = databaseApiProvider;
  }

  @Override
  public DatabaseApi get() {
    return proxyProvideLocalDao(module, databaseApiProvider);
  }

  public static LocalDaoFactory create(AppModule module, Provider<DatabaseApiImpl> databaseApiProvider) {
    return new LocalDaoFactory(module, databaseApiProvider);
  }

  public static DatabaseApi proxyProvideLocalDao(AppModule instance,
      Provider<DatabaseApiImpl> databaseApiProvider) {
    // The provider is looked up again on each call, so whether this yields a new DatabaseApiImpl
    // depends on that provider.
    return provideLocalDao(instance, databaseApiProvider.get());
  }

  public static DatabaseApi provideLocalDao(AppModule instance, DatabaseApiImpl databaseApi) {
    return Preconditions.checkNotNull(instance.provideLocalDao(databaseApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
