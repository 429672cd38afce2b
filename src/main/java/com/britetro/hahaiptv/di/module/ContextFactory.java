/*
 * Supplies the Context binding by resolving the Application provider and passing the Application
 * through AppModule.provideContext, which returns it unchanged. get() goes through
 * proxyProvideContext, which calls the provider, and then through provideContext, which throws a
 * NullPointerException if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, applicationProvider);
  }

  public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance,
      Provider<Application> applicationProvider) {
    // The Application is fetched on each call, so the result is whatever that provider returns at
    // that time.
    return provideContext(instance, applicationProvider.get());
  }

  public static Context provideContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
