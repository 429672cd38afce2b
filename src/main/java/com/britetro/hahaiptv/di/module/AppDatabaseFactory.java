/*
 * Builds the AppDatabase binding from a database name and a Context, each fetched from its own
 * Provider and passed to AppModule.provideAppDatabase. get() delegates to proxyProvideAppDatabase,
 * which resolves both providers, and that calls provideAppDatabase, which throws if the module
 * returns null.
 */
package com.britetro.hahaiptv.di.module;

import android.content.Context;

import com.britetro.hahaiptv.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<String> nameProvider;

  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvideAppDatabase(module, nameProvider, contextProvider);
  }

  public static AppDatabaseFactory create(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    return new AppDatabaseFactory(module, nameProvider, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    // The name provider is resolved before the context provider. Nothing here caches the result,
    // so every get() runs the module's Room builder again.
    return provideAppDatabase(instance, nameProvider.get(), contextProvider.get());
  }

  public static AppDatabase provideAppDatabase(AppModule instance, String name, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(name, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
