/*
 * A Dagger factory that builds AppRepository from five providers, given in the constructor's
 * argument order: API client, context, database, Gson and settings. create only wraps the
 * providers; no provider is read until get or newInstance runs.
 */
package com.britetro.hahaiptv.repository;

import android.content.Context;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.settings.Settings;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<ApiHelper> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> localDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Settings> prefsProvider;

  public AppRepositoryFactory(Provider<ApiHelper> apiServiceProvider,
      Provider<Context> contextProvider, Provider<DatabaseApi> localDaoProvider,
      Provider<Gson> gsonProvider, Provider<Settings> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.localDaoProvider = localDaoProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  public static AppRepositoryFactory create(Provider<ApiHelper> apiServiceProvider,
      Provider<Context> contextProvider, Provider<DatabaseApi> localDaoProvider,
      Provider<Gson> gsonProvider, Provider<Settings> prefsProvider) {
    return new AppRepositoryFactory(apiServiceProvider, contextProvider, localDaoProvider, gsonProvider, prefsProvider);
  }

  public static AppRepository newInstance(Provider<ApiHelper> apiServiceProvider,
      Provider<Context> contextProvider, Provider<DatabaseApi> localDaoProvider,
      Provider<Gson> gsonProvider, Provider<Settings> prefsProvider) {
    // Each call asks every provider for a value and builds a new repository; whether those values
    // are shared depends on the providers.
    return new AppRepository(apiServiceProvider.get(), contextProvider.get(), localDaoProvider.get(),
        gsonProvider.get(), prefsProvider.get());
  }

  @Override
  public AppRepository get() {
    // Returns a fresh AppRepository on every call, so this factory never caches an instance
    // itself.
    return newInstance(apiServiceProvider, contextProvider, localDaoProvider, gsonProvider, prefsProvider);
  }
}
