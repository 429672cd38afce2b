/*
 * Supplies the String binding produced by AppModule.provideDatabaseName, a fixed literal. It needs
 * only the module: get() calls the proxy, the proxy calls provideDatabaseName, and that throws a
 * NullPointerException if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName(module);
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String proxyProvideDatabaseName(AppModule instance) {
    return provideDatabaseName(instance);
  }

  public static String provideDatabaseName(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
