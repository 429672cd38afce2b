package com.britetro.hahaiptv.factory;

import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<SchedulerProvider> prefsProvider;

    public ViewModelFactoryProvider(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(this.repositoryProvider, this.prefsProvider);
    }

    public static ViewModelFactoryProvider create(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> prefsProvider) {
        return new ViewModelFactoryProvider(repositoryProvider, prefsProvider);
    }

    public static ViewModelFactory newInstance(Provider<Repository> repositoryProvider, Provider<SchedulerProvider> prefsProvider) {
        return new ViewModelFactory(repositoryProvider.get(), prefsProvider.get());
    }
}
