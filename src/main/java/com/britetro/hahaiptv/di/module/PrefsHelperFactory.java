/*
 * Supplies the Settings binding by resolving a SharedPrefSettings from its provider and returning
 * it through AppModule.providePrefsHelper as the Settings interface. Calls flow from get through
 * proxyProvidePrefsHelper to providePrefsHelper, and the last throws a NullPointerException if the
 * module returns null.
 */
package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.settings.Settings;
import com.britetro.hahaiptv.settings.SharedPrefSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefsHelperFactory implements Factory<Settings> {
  private final AppModule module;

  private final Provider<SharedPrefSettings> sourceProvider;

  public PrefsHelperFactory(AppModule module, Provider<SharedPrefSettings> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Settings get() {
    return proxyProvidePrefsHelper(module, sourceProvider);
  }

  public static PrefsHelperFactory create(AppModule module,
      Provider<SharedPrefSettings> sourceProvider) {
    return new PrefsHelperFactory(module, sourceProvider);
  }

  public static Settings proxyProvidePrefsHelper(AppModule instance,
      Provider<SharedPrefSettings> sourceProvider) {
    return providePrefsHelper(instance, sourceProvider.get());
  }

  /**
   * Takes an already resolved SharedPrefSettings, so callers that hold the object can skip the
   * provider.
   */
  public static Settings providePrefsHelper(AppModule instance, SharedPrefSettings source) {
    return Preconditions.checkNotNull(instance.providePrefsHelper(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
