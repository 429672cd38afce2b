package com.britetro.hahaiptv.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    private final o<List<Movie>> moviesLiveData = new o<>();
    private final o<List<MovieDetails>> seriesLiveData = new o<>();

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
        setLoading(true);
        getCompositeDisposable().c((getDataManager()
                .getLatestMovies(getDataManager()
                        .buildModeRequest("movies_latest"))
                .i(getSchedulerProvider().io())
                .f(getSchedulerProvider().ui())
                .g(latestMovies -> {
                    if (latestMovies != null) {
                        moviesLiveData.j(latestMovies);
                    }
                        setLoading(false);
                    }
                    , throwable -> {
                        setLoading(false);
                    })));
    }
    public void loadLatestSeries() {
        setLoading(true);
        getCompositeDisposable().c((getDataManager()
                .getLatestSeries(getDataManager()
                        .buildModeRequest("series_latest"))
                .i(getSchedulerProvider().io())
                .f(getSchedulerProvider().ui())
                .g(latestSeries -> {
                    if (latestSeries != null) {
                        seriesLiveData.j(latestSeries);
                    }
                        setLoading(false);
                    }
                    , throwable -> {
                        setLoading(false);
                    })));
    }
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
