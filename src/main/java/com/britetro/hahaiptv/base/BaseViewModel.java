/*
 * Shared base for view models. It holds the repository and scheduler provider passed to the
 * constructor, a loading flag the layout can observe, and one CompositeDisposable that collects
 * subscriptions and is disposed in onCleared. It also keeps a navigator of type N for calling back
 * into the screen.
 */
package com.britetro.hahaiptv.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    private final Repository dataManager;
    private final SchedulerProvider schedulerProvider;
    private final ObservableBoolean loadingState = new ObservableBoolean();
    private CompositeDisposable compositeDisposable;
    /**
     * Null until setNavigator runs, so getNavigator needs setNavigator first. The weak reference
     * lets the screen be collected, after which get returns null.
     */
    private WeakReference<N> navigatorRef;

    public BaseViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        compositeDisposable = new CompositeDisposable();
        // Clears the subscriptions right away when the repository check fails
        if (!dataManager.isHaipBuild()) {
            onCleared();
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }


    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public Repository getDataManager() {
        return dataManager;
    }

    public ObservableBoolean getLoadingState() {
        return loadingState;
    }

    public N getNavigator() {
        return navigatorRef.get();
    }

    public void setNavigator(N navigator) {
        this.navigatorRef = new WeakReference<>(navigator);
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public void setLoading(boolean loading) {
        loadingState.set(loading);
    }

}
