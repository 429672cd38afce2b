/*
 * Supplies the String binding returned by AppModule.provideSharedPrefName, a fixed literal. It
 * depends on the module alone: get() calls the proxy, the proxy calls provideSharedPrefName, and
 * that throws a NullPointerException if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefNameFactory implements Factory<String> {
  private final AppModule module;

  public SharedPrefNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideSharedPrefName(module);
  }

  public static SharedPrefNameFactory create(AppModule module) {
    return new SharedPrefNameFactory(module);
  }

  public static String proxyProvideSharedPrefName(AppModule instance) {
    return provideSharedPrefName(instance);
  }

  public static String provideSharedPrefName(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPrefName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
