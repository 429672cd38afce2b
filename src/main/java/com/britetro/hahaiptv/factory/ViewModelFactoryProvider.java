/*
 * Adapts ViewModelFactory to Dagger's Factory contract. It holds providers for the repository and
 * scheduler source and resolves them only when a factory is asked for.
 */
package com.britetro.hahaiptv.factory;

import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public ViewModelFactoryProvider(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Builds a new ViewModelFactory on every call. Whether the Repository and
        // SchedulerProvider inside it are shared depends on what the two providers return.
        return newInstance(this.repositoryProvider, this.schedulerProviderProvider);
    }

    public static ViewModelFactoryProvider create(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new ViewModelFactoryProvider(repositoryProvider, schedulerProviderProvider);
    }

    /**
     * Calls get() on both providers at this moment, so the factory holds concrete instances rather
     * than the providers. A provider that throws here stops the factory from being built.
     */
    public static ViewModelFactory newInstance(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new ViewModelFactory(repositoryProvider.get(), schedulerProviderProvider.get());
    }
}
