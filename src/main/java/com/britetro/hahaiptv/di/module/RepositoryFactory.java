/*
 * Supplies the Repository binding: the AppRepository provider is resolved and its result is
 * returned through AppModule.provideRepository as the Repository interface. get() delegates to
 * proxyProvideRepository, which calls the provider, and then to provideRepository, which throws a
 * NullPointerException if the module returns null.
 */
package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.repository.AppRepository;
import com.britetro.hahaiptv.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Repository> {
  private final AppModule module;

  private final Provider<AppRepository> repositoryProvider;

  public RepositoryFactory(AppModule module, Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Repository get() {
    return proxyProvideRepository(module, repositoryProvider);
  }

  public static RepositoryFactory create(AppModule module,
      Provider<AppRepository> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static Repository proxyProvideRepository(AppModule instance,
      Provider<AppRepository> repositoryProvider) {
    // The provider is asked on each call, so whether callers share one AppRepository depends on
    // how that provider is scoped.
    return provideRepository(instance, repositoryProvider.get());
  }

  public static Repository provideRepository(AppModule instance, AppRepository repository) {
    return Preconditions.checkNotNull(instance.provideRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
