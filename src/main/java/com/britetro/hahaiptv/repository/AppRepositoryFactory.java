package com.britetro.hahaiptv.repository;

import android.content.Context;

import c.b.b.f_2;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.settings.Settings;

import d.b.c_2;

import f.a.a_2;

public final class AppRepositoryFactory implements c_2<AppRepository> {
  private final a_2<ApiHelper> apiServiceProvider;

  private final a_2<Context> contextProvider;

  private final a_2<DatabaseApi> localDaoProvider;

  private final a_2<f_2> dependencyProvider;

  private final a_2<Settings> prefsProvider;

  public AppRepositoryFactory(a_2<ApiHelper> apiServiceProvider,
      a_2<Context> contextProvider, a_2<DatabaseApi> localDaoProvider,
      a_2<f_2> dependencyProvider, a_2<Settings> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.localDaoProvider = localDaoProvider;
    this.dependencyProvider = dependencyProvider;
    this.prefsProvider = prefsProvider;
  }

  public static AppRepositoryFactory create(a_2<ApiHelper> apiServiceProvider,
      a_2<Context> contextProvider, a_2<DatabaseApi> localDaoProvider,
      a_2<f_2> dependencyProvider, a_2<Settings> prefsProvider) {
    return new AppRepositoryFactory(apiServiceProvider, contextProvider, localDaoProvider, dependencyProvider, prefsProvider);
  }

  public static AppRepository newInstance(a_2<ApiHelper> apiServiceProvider,
      a_2<Context> contextProvider, a_2<DatabaseApi> localDaoProvider,
      a_2<f_2> dependencyProvider, a_2<Settings> prefsProvider) {
    return new AppRepository(apiServiceProvider.get(), contextProvider.get(), localDaoProvider.get(),
        dependencyProvider.get(), prefsProvider.get());
  }

  @Override
  public AppRepository get() {
    return newInstance(apiServiceProvider, contextProvider, localDaoProvider, dependencyProvider, prefsProvider);
  }
}
