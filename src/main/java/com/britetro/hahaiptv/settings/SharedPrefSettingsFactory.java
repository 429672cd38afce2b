/*
 * Builds SharedPrefSettings for the dependency graph. create stores a context provider and a file
 * name provider. Each get() reads both providers anew and passes the values to newInstance, so
 * every get() returns a new object.
 */
package com.britetro.hahaiptv.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefSettingsFactory implements Factory<SharedPrefSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public SharedPrefSettingsFactory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public SharedPrefSettings get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static SharedPrefSettingsFactory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new SharedPrefSettingsFactory(contextProvider, prefFileNameProvider);
  }

  /**
   * Constructs the object directly from values already in hand, skipping the providers.
   */
  public static SharedPrefSettings newInstance(Context context, String prefFileName) {
    return new SharedPrefSettings(context, prefFileName);
  }
}
