/*
 * Loads series and their categories through the repository, keeps them in a local store, and
 * clears that store once a stored expiry time has passed. initialize handles expiry.
 * loadInitialData then either fetches series from the server or goes straight to categories, which
 * are in turn fetched or read from the store. Each repository call runs on the io scheduler,
 * delivers on the ui scheduler, and joins the composite disposable. Results land in two LiveData
 * fields the activity observes, and once categories are published the navigator is asked to choose
 * a default category.
 */
package com.britetro.hahaiptv.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import java.util.Date;
import java.util.List;

public class SeriesViewModel extends BaseViewModel<SeriesView> {
    /**
     * One list for the current category, favorites or search results; every loader writes here, so
     * the grid has a single source.
     */
    private final MutableLiveData<List<MovieDetails>> seriesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SeriesCategory>> categoriesLiveData = new MutableLiveData<>();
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
        getCompositeDisposable().add(
                getDataManager().getLatestSeries(getDataManager().buildModeRequest("series_list"))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(seriesList -> {
                            // Series are stored first and categories load after; that chain ends
                            // in a per-category query for the default category.
                            if (seriesList != null) {
                                getDataManager().insertSeries(seriesList);
                                loadCategories();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    private void fetchCategories() {
        setLoading(true);
        getCompositeDisposable().add(
                getDataManager().getSeriesCategories(getDataManager().buildModeRequest("series_cat"))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(categories -> {
                            if (categories != null) {
                                // pseudo-category for favorites at the top of the list
                                categories.add(0, new SeriesCategory("-1", "FAVORITE", "0", false, 0, "0", "0"));
                                // The pseudo-category is stored along with the rest, so a later
                                // cached load gets it back as well.
                                getDataManager().insertSeriesCategories(categories);
                                // Published before the navigator call so that the category adapter
                                // has items when selectDefaultCategory reads index 1.
                                categoriesLiveData.setValue(categories);
                                getNavigator().selectDefaultCategory();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    /**
     * There is no setLoading(true) here because loadCategories already set it before choosing this
     * path.
     */
    private void fetchCachedCategories() {
        getCompositeDisposable().add(
                getDataManager().getSeriesCategories()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(categories -> {
                            if (categories != null) {
                                categoriesLiveData.setValue(categories);
                                getNavigator().selectDefaultCategory();
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    /**
     * Results replace the series list. A failed search leaves both the current list and the
     * loading flag unchanged.
     */
    public void searchSeries(String query) {
        getCompositeDisposable().add(
                getDataManager().searchSeries(query)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(movieDetails -> {
                            if (movieDetails != null) {
                                seriesLiveData.setValue(movieDetails);
                            }
                        }, error -> {}));
    }
    public void loadFavorites() {
        getCompositeDisposable().add(getDataManager().getFavoriteSeries()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movieDetails -> {
                    if (movieDetails != null) {
                        seriesLiveData.setValue(movieDetails);
                    }
                    setLoading(false);
                }, error -> {
                    setLoading(false);
                }));
    }
    public void loadSeriesByCategory(String categoryId) {
        getCompositeDisposable().add(
                getDataManager().getSeriesByCategory(categoryId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(movieDetails -> {
                            if (movieDetails != null) {
                                seriesLiveData.setValue(movieDetails);
                            }
                            setLoading(false);
                        }, error -> {
                            setLoading(false);
                        }));
    }
    /**
     * Checks the local category store first: when it is empty, categories come from the server;
     * otherwise they come from the cache. Both paths publish categories and then call
     * selectDefaultCategory.
     */
    public void loadCategories() {
        setLoading(true);
        getCompositeDisposable().add(
                getDataManager().isSeriesCategoriesEmpty()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(isEmpty -> {
                            if (isEmpty) {
                                fetchCategories();
                            } else {
                                fetchCachedCategories();
                            }
                        }, error -> {
                            setLoading(false);
                        }));
    }
    /**
     * After an empty-store check, a server fetch of series continues into loadCategories on
     * success, so categories load after series in both branches.
     */
    public void loadInitialData() {
        getCompositeDisposable().add(
                getDataManager().isSeriesEmpty()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(isEmpty -> {
                            if (isEmpty) {
                                fetchSeries();
                            } else {
                                loadCategories();
                            }
                        }, error -> {}));
    }
    public void initialize() {
        long now = new Date().getTime();
        // cached data expired: schedule the next refresh and clear the cache
        if (now > getDataManager().getSeriesUpdate()) {
            // The expiry is set to now plus 86,400,000 ms. A call at time T clears the caches and
            // marks them valid until T+86,400,000, so calls before then reuse the cache.
            long newExp = now + (24 * 60 * 60 * 1000); // 24 hours
            getDataManager().setSeriesUpdate(newExp);
            // Clearing both stores makes loadInitialData find them empty and fetch again from the
            // server.
            getDataManager().clearSeries();
            getDataManager().clearSeriesCategories();
        }
        loadInitialData();
    }
}
