/*
 * Supplies the ApiHelper binding by asking a Provider for an AppApiHelper and passing it through
 * AppModule.provideApiHelper, which returns that same object. The calls form a chain: get() calls
 * proxyProvideApiHelper, which resolves the provider, and that calls provideApiHelper, which
 * throws a NullPointerException if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.remote.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiHelperFactory implements Factory<com.britetro.hahaiptv.remote.ApiHelper> {
  private final AppModule module;

  private final Provider<AppApiHelper> apiHelperProvider;

  public ApiHelperFactory(AppModule module, Provider<AppApiHelper> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public com.britetro.hahaiptv.remote.ApiHelper get() {
    // Each call resolves apiHelperProvider again, so whether callers share one instance depends on
    // how that provider is scoped.
    return proxyProvideApiHelper(module, apiHelperProvider);
  }

  public static ApiHelperFactory create(AppModule module,
      Provider<AppApiHelper> apiHelperProvider) {
    return new ApiHelperFactory(module, apiHelperProvider);
  }

  public static com.britetro.hahaiptv.remote.ApiHelper proxyProvideApiHelper(AppModule instance,
      Provider<AppApiHelper> apiHelperProvider) {
    return provideApiHelper(instance, apiHelperProvider.get());
  }

  public static com.britetro.hahaiptv.remote.ApiHelper provideApiHelper(AppModule instance,
      AppApiHelper helper) {
    return Preconditions.checkNotNull(instance.provideApiHelper(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
