/*
 * Keeps movies and categories in a local store, clears them at most once a day, and publishes them
 * as LiveData for MoviesActivity. checkDailyRefresh may clear the store; then refreshMovies and
 * refreshCategories walk a chain. Movies are fetched when none are stored, then categories are
 * fetched when none are stored, or the stored ones are reused. Either category path posts to
 * categoriesLive and then calls onCategoriesReady. Category, favorite and search queries all post
 * to the same moviesLive, each on the io scheduler with results observed on the ui scheduler.
 */
package com.britetro.hahaiptv.ui.movies;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import java.util.Date;
import java.util.List;

public class MoviesViewModel extends BaseViewModel<MoviesView> {

    private final MutableLiveData<List<Movie>> moviesLive = new MutableLiveData<>();
    private final MutableLiveData<List<MovieCategory>> categoriesLive = new MutableLiveData<>();

    public MoviesViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Fetches the "movies_list" mode, stores the result and continues to refreshCategories. A null
     * result or an error stops the chain here with the loading flag cleared, so no categories are
     * posted.
     */
    private void loadMovies() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getLatestMovies(getDataManager().buildModeRequest("movies_list"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movies -> {
                    if (movies != null) {
                        getDataManager().insertMovies(movies);
                        refreshCategories();
                    }
                    setLoading(false);
                }, throwable -> setLoading(false)));
    }

    /**
     * No loading flag is touched. A null result or an error leaves the grid showing what it had.
     */
    public void searchMovies(String name) {
        getCompositeDisposable().add(getDataManager()
                .searchMovies(name)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movies -> {
                    if (movies != null) {
                        moviesLive.setValue(movies);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Type 3 matches the type MovieInfoActivity uses when flagging a movie as favorite. The
     * loading flag is cleared here even though this method never sets it.
     */
    public void loadFavorites() {
            getCompositeDisposable().add(getDataManager()
                    .getFavoriteMovies(3)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(movies -> {
                        if (movies != null) {
                            moviesLive.setValue(movies);
                        }
                        setLoading(false);
                    }, throwable -> setLoading(false)));
    }

    public void loadCategories() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getMovieCategories(getDataManager().buildModeRequest("movies_cat"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categories -> {
                    if (categories != null) {
                        // The pseudo-category is added before insertMovieCategories, so the stored
                        // list holds it too. loadCachedCategories posts the stored list as it is,
                        // without adding it again.
                        categories.add(0, new MovieCategory("-1", "FAVORITE", "0", true, 0, "0", "0"));
                        categoriesLive.setValue(categories);
                        getDataManager().insertMovieCategories(categories);
                        // categoriesLive is set before onCategoriesReady, so the activity's
                        // adapter can already hold the list when it reads position 1.
                        getNavigator().onCategoriesReady();
                    }
                    setLoading(false);
                }, throwable -> setLoading(false)));
    }

    public void loadCachedCategories() {
        getCompositeDisposable().add(getDataManager()
                .getMovieCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categories -> {
                    if (categories != null) {
                        categoriesLive.setValue(categories);
                        getNavigator().onCategoriesReady();
                    }
                    setLoading(false);
                }, throwable -> setLoading(false)));


    }

    public void loadMoviesByCategory(String id) {
        getCompositeDisposable().add(getDataManager()
                .getMoviesByCategory(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movies -> {
                    if (movies != null) {
                        moviesLive.setValue(movies);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Leaves the loading flag set on success; loadCategories or loadCachedCategories clears it.
     */
    public void refreshCategories() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .isMovieCategoriesEmpty()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(isEmpty -> {
                    if (isEmpty) {
                        loadCategories();
                    } else {
                        loadCachedCategories();
                    }
                }, throwable -> setLoading(false)));

    }

    /**
     * With no stored movies, loadMovies fetches them and then calls refreshCategories itself;
     * otherwise categories are refreshed straight away.
     */
    public void refreshMovies() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .isMoviesEmpty()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(isEmpty -> {
                    if (isEmpty) {
                        loadMovies();
                    } else {
                        refreshCategories();
                    }
                }, throwable -> setLoading(false)));

    }

    public void checkDailyRefresh() {
        // once the stored time has passed, schedule the next one a day later and clear the cached data
        long now = new Date().getTime();
        // Example: if the stored time is T and the screen opens at T plus 5 minutes, the next time
        // becomes that moment plus 86,400,000 ms. The cycle therefore follows the opening time
        // rather than staying on T.
        if (now > getDataManager().getMoviesUpdate()) {
            getDataManager().setMoviesUpdate(now + DateUtils.DAY_IN_MILLIS);
            // Clearing both stores makes refreshMovies and refreshCategories find them empty and
            // fetch fresh data.
            getDataManager().clearMovies();
            getDataManager().clearMovieCategories();
        }
        refreshMovies();
    }

    public LiveData<List<MovieCategory>> getCategoriesLive() {
        return categoriesLive;
    }

    public LiveData<List<Movie>> getMoviesLive() {
        return moviesLive;
    }
}
