/*
 * Implements DatabaseApi by forwarding every call to the matching DAO of one AppDatabase. Each
 * method's behaviour, including transactions and empty-result handling, is that of the DAO it
 * reaches. The only logic added here is in the emptiness checks, which turn a full-table Single
 * list into an Observable emitting one Boolean. Writes and the Boolean setting checks return only
 * after the DAO call returns.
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

public class DatabaseApiImpl implements DatabaseApi {
    /**
     * The single database every call goes through; the DAO getters are called again on each method
     * call rather than cached here.
     */
    final private AppDatabase database;

    public DatabaseApiImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public void insertMovies(List<Movie> movies) {
        database.getMovieDao().insertMovies(movies);
    }

    @Override
    public void insertSeriesCategories(List<SeriesCategory> categories ) {
        database.getSeriesCategoryDao().insertSeriesCategories(categories);
    }

    @Override
    public void clearMovieCategories() {
        database.getMovieCategoryDao().deleteAll();
    }

    @Override
    public void insertChannels(List<LiveStream> channels) {
        database.getLiveStreamDao().insertChannels(channels);
    }

    @Override
    public void clearChannels() {
        database.getLiveStreamDao().deleteAllChannels();
    }

    @Override
    public void insertSeries(List<MovieDetails> series) {
        database.getSeriesDao().insertSeries(series);
    }

    @Override
    public Observable<Boolean> isSeriesCategoriesEmpty() {
        // Reads the whole series category list and maps it to its isEmpty(): a table with 0 rows
        // emits true, one with 5 rows emits false. Observable.just makes the result emit exactly
        // once, and an error from the read reaches the Observable as an error.
        return database.getSeriesCategoryDao().getAllSeriesCategories().flatMapObservable(categories -> Observable.just(categories.isEmpty()));
    }

    @Override
    public Observable<Boolean> isMoviesEmpty() {
        // Same pattern as isSeriesCategoriesEmpty, applied to the full movie list.
        return database.getMovieDao().getAllMovies().flatMapObservable(movies -> Observable.just(movies.isEmpty()));
    }

    @Override
    public void clearSeriesCategories() {
        database.getSeriesCategoryDao().deleteAllSeriesCategories();
    }

    @Override
    public void clearSeries() {
        database.getSeriesDao().deleteAllSeries();
    }

    @Override
    public Single<List<MovieDetails>> getSeriesByCategory(String categoryId) {
        return database.getSeriesDao().getSeriesByCategory(categoryId);
    }

    @Override
    public void insertLiveCategories(List<ChannelCategory> categories) {
        database.getLiveCategoryDao().insertLiveCategories(categories);
    }

    @Override
    public Single<List<MovieDetails>> searchSeries(String query) {
        return database.getSeriesDao().searchSeries(query);
    }

    @Override
    public Single<List<Movie>> getMoviesByCategory(String categoryId) {
        return database.getMovieDao().getMoviesByCategory(categoryId);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories() {
        // Returns the same Single that isSeriesCategoriesEmpty maps, so both read the full series
        // category table.
        return database.getSeriesCategoryDao().getAllSeriesCategories();
    }

    @Override
    public Single<List<ChannelCategory>> getLiveCategories() {
        // With LiveCategoryDaoImpl as the DAO, this is not every stored category. It returns only
        // those with rows in live_table, plus id -1, sorted by numeric viewOrder.
        return database.getLiveCategoryDao().getAllLiveCategories();
    }

    @Override
    public void clearMovies() {
        database.getMovieDao().deleteAllMovies();
    }


    @Override
    public Boolean isItemLocked(String entityId, int origin) {
        // Blocking call. In ItemSettingsDaoImpl it answers inside its own transaction, and a null
        // entityId yields false rather than an exception.
        return database.getItemSettingsDao().isItemLocked(entityId, origin);
    }

    @Override
    public void updateItemSetting(ChannelStatus itemSettings) {
        // Updates the row whose id matches the given setting's id; with ItemSettingsDaoImpl an id
        // with no stored row changes nothing.
        database.getItemSettingsDao().updateItemSetting(itemSettings);
    }

    @Override
    public Observable<Boolean> isSeriesEmpty() {
        return database.getSeriesDao().getAllSeries().flatMapObservable(series -> Observable.just(series.isEmpty()));
    }

    @Override
    public Single<List<LiveStream>> getChannelsByCategory(String categoryId) {
        return database.getLiveStreamDao().getChannelsByCategory(categoryId);
    }

    @Override
    public Single<List<LiveStream>> searchChannels(String query) {
        return database.getLiveStreamDao().searchChannels(query);
    }

    @Override
    public Boolean hasItemSetting(String entityId, int origin) {
        return database.getItemSettingsDao().hasItemSetting(entityId, origin);
    }

    @Override
    public Single<ChannelStatus> getItemSetting(String entityId, int origin) {
        // With ItemSettingsDaoImpl, the Single fails with EmptyResultSetException when no row
        // matches. Checking hasItemSetting first, or handling that error, keeps the stream from
        // failing.
        return database.getItemSettingsDao().getItemSetting(entityId, origin);
    }

    @Override
    public Single<List<Movie>> searchMovies(String query) {
        return database.getMovieDao().searchMovies(query);
    }

    @Override
    public Single<List<LiveStream>> getFavoriteChannels() {
        return database.getLiveStreamDao().getFavoriteChannels();
    }

    @Override
    public void insertItemSetting(ChannelStatus itemSettings) {
        // ItemSettingsDaoImpl writes with INSERT OR REPLACE, so a setting that clashes with a
        // stored row on a key replaces that row instead of failing.
        database.getItemSettingsDao().insertItemSetting(itemSettings);
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories() {
        return database.getMovieCategoryDao().getAllCategories();
    }

    @Override
    public Observable<Boolean> isChannelsEmpty() {
        // Same empty-table pattern, applied to every stored channel.
        return database.getLiveStreamDao().getAllChannels().flatMapObservable(channels -> Observable.just(channels.isEmpty()));
    }

    @Override
    public Boolean isItemFavorite(String entityId, int origin) {
        return database.getItemSettingsDao().isItemFavorite(entityId, origin);
    }

    @Override
    public Single<List<MovieDetails>> getFavoriteSeries() {
        return database.getSeriesDao().getFavoriteSeries();
    }

    @Override
    public void clearLiveCategories() {
        database.getLiveCategoryDao().deleteAllLiveCategories();
    }


    @Override
    public void insertMovieCategories(List<MovieCategory> categories) {
        database.getMovieCategoryDao().insertAll(categories);
    }


    @Override
    public Single<List<Movie>> getFavoriteMovies(int origin) {
        // origin is passed straight through to the movie DAO's favorites query.
        return database.getMovieDao().getFavoriteMovies(origin);
    }

    @Override
    public Observable<Boolean> isMovieCategoriesEmpty() {
        // Same empty-table pattern, applied to the movie category list that getMovieCategories
        // returns.
        return database.getMovieCategoryDao().getAllCategories().flatMapObservable(categories -> Observable.just(categories.isEmpty()));
    }
}
