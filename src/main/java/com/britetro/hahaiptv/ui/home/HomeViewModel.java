/*
 * Holds the latest movies and series for the home screen in LiveData and forwards menu actions to
 * the HomeNavigator. Each load asks the repository to build a request for a mode name, subscribes
 * on the io scheduler and observes on the ui scheduler. Each subscription goes into the shared
 * CompositeDisposable, so it is disposed when the view model is cleared.
 */
package com.britetro.hahaiptv.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    private final MutableLiveData<List<Movie>> moviesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MovieDetails>> seriesLiveData = new MutableLiveData<>();

    public HomeViewModel(Repository dataManager,
                         SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public LiveData<List<Movie>> getMovies() {
        return moviesLiveData;
    }
    public LiveData<List<MovieDetails>> getSeries() {
        return seriesLiveData;
    }

    public void loadLatestMovies() {
        // The loading flag is shared with loadLatestSeries, and whichever call completes, on
        // success or error, sets it to false.
        setLoading(true);
        getCompositeDisposable().add((getDataManager()
                .getLatestMovies(getDataManager()
                        .buildModeRequest("movies_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(latestMovies -> {
                    // A null list leaves the previous value in place. The flag is cleared either
                    // way, and an error only clears the flag.
                    if (latestMovies != null) {
                        moviesLiveData.setValue(latestMovies);
                    }
                        setLoading(false);
                    }
                    , throwable -> {
                        setLoading(false);
                    })));
    }
    public void loadLatestSeries() {
        setLoading(true);
        getCompositeDisposable().add((getDataManager()
                .getLatestSeries(getDataManager()
                        .buildModeRequest("series_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(latestSeries -> {
                    if (latestSeries != null) {
                        seriesLiveData.setValue(latestSeries);
                    }
                        setLoading(false);
                    }
                    , throwable -> {
                        setLoading(false);
                    })));
    }
    /**
     * Each forwarder needs setNavigator to have been called first, which HomeActivity does in
     * onCreate.
     */
    public void onExitRequested() {
        getNavigator().onExitRequested();
    }
    public void openLiveTv() {
        getNavigator().openLiveTv();
    }
    public void openMovies() {
        getNavigator().openMovies();
    }
    public void openSeries() {
        getNavigator().openSeries();
    }
    public void openSettings() {
        getNavigator().openSettings();
    }
}
