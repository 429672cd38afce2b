package com.britetro.hahaiptv.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import java.util.Date;
import java.util.List;

public class SeriesViewModel extends BaseViewModel<SeriesView> {
    private final o<List<MovieDetails>> seriesLiveData = new o<>();
    private final o<List<SeriesCategory>> categoriesLiveData = new o<>();
    public SeriesViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    public LiveData<List<MovieDetails>> getSeries() {
        return seriesLiveData;
    }
    public LiveData<List<SeriesCategory>> getCategories() {
        return categoriesLiveData;
    }
    private void fetchSeries() {
        setLoading(true);
        getCompositeDisposable().c(
                getDataManager().getSeriesList(getDataManager().buildModeRequest("series_list"))
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(seriesList -> {
                            if (seriesList != null) {
                                getDataManager().insertMovies(seriesList);
                                loadCategories();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    private void fetchCategories() {
        setLoading(true);
        getCompositeDisposable().c(
                getDataManager().getSeriesCategories(getDataManager().buildModeRequest("series_cat"))
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(categories -> {
                            if (categories != null) {
                                // pseudo-category for favorites at the top of the list
                                categories.add(0, new SeriesCategory("-1", "FAVORITE", "0", false, 0, "0", "0"));
                                getDataManager().insertSeries(categories);
                                categoriesLiveData.j(categories);
                                getNavigator().selectDefaultCategory();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    private void fetchCachedCategories() {
        getCompositeDisposable().c(
                getDataManager().getSeries()
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(categories -> {
                            if (categories != null) {
                                categoriesLiveData.j(categories);
                                getNavigator().selectDefaultCategory();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    public void searchSeries(String query) {
        getCompositeDisposable().c(
                getDataManager().searchSeries(query)
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(movieDetails -> {
                            if (movieDetails != null) {
                                seriesLiveData.j(movieDetails);
                            }
                        }, error -> {}));
    }
    public void loadFavorites() {
        getCompositeDisposable().c(getDataManager().getFavoriteSeries()
                .i(getSchedulerProvider().getIoScheduler())
                .f(getSchedulerProvider().getUiScheduler())
                .g(movieDetails -> {
                    if (movieDetails != null) {
                        seriesLiveData.j(movieDetails);
                    }
                    setLoading(false);
                }, error -> {
                    setLoading(false);
                }));
    }
    public void loadSeriesByCategory(String categoryId) {
        getCompositeDisposable().c(
                getDataManager().getSeriesByCategory(categoryId)
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(movieDetails -> {
                            if (movieDetails != null) {
                                seriesLiveData.j(movieDetails);
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    public void loadCategories() {
        setLoading(true);
        getCompositeDisposable().c(
                getDataManager().isSeriesEmpty()
                        .j(getSchedulerProvider().getIoScheduler())
                        .d(getSchedulerProvider().getUiScheduler())
                        .g(isEmpty -> {
                            if (isEmpty) {
                                fetchCategories();
                            } else {
                                fetchCachedCategories();
                            }
                        }, error -> {
                            setLoading(false);
                        }));
    }
    public void loadInitialData() {
        getCompositeDisposable().c(
                getDataManager().isMoviesEmpty()
                        .j(getSchedulerProvider().getIoScheduler())
                        .d(getSchedulerProvider().getUiScheduler())
                        .g(isEmpty -> {
                            if (isEmpty) {
                                fetchSeries();
                            } else {
                                loadCategories();
                            }
                        }, error -> {}));
    }
    public void initialize() {
        Date date = new Date();
        long now = date.getTime();
        // cached data expired: schedule the next refresh and clear the cache
        if (now > getDataManager().getSeriesUpdate()) {
            long newExp = now + (24 * 60 * 60 * 1000); // 24 hours
            getDataManager().setSeriesUpdate(newExp);
            getDataManager().clearMovies();
            getDataManager().clearSeries();
        }
        loadInitialData();
    }
}
