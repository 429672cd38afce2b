/*
 * Declares the app's local storage operations for movies, series, live channels, their three kinds
 * of category, and per-item settings. The operations split into clear, insert, read and search
 * calls. Writes return nothing, and the setting checks return plain Boolean values. Reads come
 * back as RxJava Single lists, and emptiness checks come back as Observables of Boolean. Per-item
 * settings are keyed by an entity id together with an int origin.
 */
package com.britetro.hahaiptv.data.local.db;

import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DatabaseApi {
    void insertMovies(List<Movie> movies);
    void insertSeriesCategories(List<SeriesCategory> categories );
    void clearMovieCategories();
    void insertChannels(List<LiveStream> channels);
    void clearChannels();
    void insertSeries(List<MovieDetails> series);
    /**
     * Emits one value: true when the series category store holds no rows, false otherwise.
     */
    Observable<Boolean> isSeriesCategoriesEmpty();
    Observable<Boolean> isMoviesEmpty();
    void clearSeriesCategories();
    void clearSeries();
    Single<List<MovieDetails>> getSeriesByCategory(String categoryId);
    void insertLiveCategories(List<ChannelCategory> categories);
    Single<List<MovieDetails>> searchSeries(String query);
    Single<List<Movie>> getMoviesByCategory(String categoryId);
    Single<List<SeriesCategory>> getSeriesCategories();
    Single<List<ChannelCategory>> getLiveCategories();
    void clearMovies();
    /**
     * Unlike the list reads, the Boolean setting checks return a plain value, so they block the
     * calling thread until the database answers.
     */
    Boolean isItemLocked(String entityId, int origin) ;
    void updateItemSetting(ChannelStatus itemSettings);
    Observable<Boolean> isSeriesEmpty();
    Single<List<LiveStream>> getChannelsByCategory(String categoryId) ;
    Single<List<LiveStream>> searchChannels(String query) ;
    Boolean hasItemSetting(String entityId, int origin) ;
    Single<ChannelStatus> getItemSetting(String entityId, int origin) ;
    Single<List<Movie>> searchMovies(String query) ;
    Single<List<LiveStream>> getFavoriteChannels();
    void insertItemSetting(ChannelStatus itemSettings);
    Single<List<MovieCategory>> getMovieCategories();
    Observable<Boolean> isChannelsEmpty() ;
    Boolean isItemFavorite(String entityId, int origin) ;
    Single<List<MovieDetails>> getFavoriteSeries();
    void clearLiveCategories();
    void insertMovieCategories(List<MovieCategory> categories) ;
    /**
     * The only favorites read that filters by origin; favorite channels and favorite series take
     * no argument.
     */
    Single<List<Movie>> getFavoriteMovies(int origin);
    Observable<Boolean> isMovieCategoriesEmpty() ;
}
