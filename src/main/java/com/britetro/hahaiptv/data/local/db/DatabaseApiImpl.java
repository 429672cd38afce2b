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
    final private AppDatabase database;

    public DatabaseApiImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public void insertChannels(List<Movie> channels) {
        database.getFavoriteDao().insertMovies(channels);
    }

    @Override
    public void insertSeries(List<SeriesCategory> myCategoryList ) {
        database.getMovieDao().insertSeriesCategories(myCategoryList);
    }

    @Override
    public void clearEpgs() {
        database.getEpgDao().deleteAll();
    }

    @Override
    public void insertCategories(List<LiveStream> myCategoryList) {
        database.getCategoryDao().insertChannels(myCategoryList);
    }

    @Override
    public void deleteAllCategories() {
        database.getCategoryDao().deleteAllChannels();
    }

    @Override
    public void insertMovies(List<MovieDetails> movies) {
        database.getSeriesDao().insertSeries(movies);
    }

    @Override
    public Observable<Boolean> isSeriesEmpty() {
        return database.getMovieDao().getAllSeriesCategories().flatMapObservable(movies -> Observable.just(movies.isEmpty()));
    }

    @Override
    public Observable<Boolean> isChannelsEmpty() {
        return database.getFavoriteDao().getAllMovies().flatMapObservable(channels -> Observable.just(channels.isEmpty()));
    }

    @Override
    public void clearSeries() {
        database.getMovieDao().deleteAllSeriesCategories();
    }

    @Override
    public void clearMovies() {
        database.getSeriesDao().deleteAllSeries();
    }

    @Override
    public Single<List<MovieDetails>> getMoviesByCategory(String categoryId) {
        return database.getSeriesDao().getSeriesByCategory(categoryId);
    }

    @Override
    public void insertLiveCategories(List<ChannelCategory> categories) {
        database.getChannelDao().insertLiveCategories(categories);
    }

    @Override
    public Single<List<MovieDetails>> searchMovies(String query) {
        return database.getSeriesDao().searchSeries(query);
    }

    @Override
    public Single<List<Movie>> getChannelsByCategory(String categoryId) {
        return database.getFavoriteDao().getMoviesByCategory(categoryId);
    }

    @Override
    public Single<List<SeriesCategory>> getSeries() {
        return database.getMovieDao().getAllSeriesCategories();
    }

    @Override
    public Single<List<ChannelCategory>> getLiveCategories() {
        return database.getChannelDao().getAllLiveCategories();
    }

    @Override
    public void clearChannels() {
        database.getFavoriteDao().deleteAllMovies();
    }


    @Override
    public Boolean isItemLocked(String entityId, int origin) {
        return database.getAccountDao().isItemLocked(entityId, origin);
    }

    @Override
    public void updateItemSetting(ChannelStatus itemSettings) {
        database.getAccountDao().updateItemSetting(itemSettings);
    }

    @Override
    public Observable<Boolean> isMoviesEmpty() {
        return database.getSeriesDao().getAllSeries().flatMapObservable(movies -> Observable.just(movies.isEmpty()));
    }

    @Override
    public Single<List<LiveStream>> getCategoriesByParent(String parentId) {
        return database.getCategoryDao().getChannelsByCategory(parentId);
    }

    @Override
    public Single<List<LiveStream>> getCategoriesByType(String type) {
        return database.getCategoryDao().searchChannels(type);
    }

    @Override
    public Boolean hasItemSetting(String entityId, int origin) {
        return database.getAccountDao().hasItemSetting(entityId, origin);
    }

    @Override
    public Single<ChannelStatus> getItemSetting(String entityId, int origin) {
        return database.getAccountDao().getItemSetting(entityId, origin);
    }

    @Override
    public Single<List<Movie>> searchChannels(String query) {
        return database.getFavoriteDao().searchMovies(query);
    }

    @Override
    public Single<List<LiveStream>> getAllCategories() {
        return database.getCategoryDao().getFavoriteChannels();
    }

    @Override
    public void insertItemSetting(ChannelStatus itemSettings) {
        database.getAccountDao().insertItemSetting(itemSettings);
    }

    @Override
    public Single<List<MovieCategory>> getEpgs() {
        return database.getEpgDao().getAllCategories();
    }

    @Override
    public Observable<Boolean> isCategoriesEmpty() {
        return database.getCategoryDao().getAllChannels().flatMapObservable(categories -> Observable.just(categories.isEmpty()));
    }

    @Override
    public Boolean isItemFavorite(String entityId, int origin) {
        return database.getAccountDao().isItemFavorite(entityId, origin);
    }

    @Override
    public Single<List<MovieDetails>> getAllMovies() {
        return database.getSeriesDao().getFavoriteSeries();
    }

    @Override
    public void clearLiveCategories() {
        database.getChannelDao().deleteAllLiveCategories();
    }


    @Override
    public void insertEpgs(List<MovieCategory> epgs) {
        database.getEpgDao().insertAll(epgs);
    }


    @Override
    public Single<List<Movie>> getChannelsByCategoryId(int categoryId) {
        return database.getFavoriteDao().getFavoriteMovies(categoryId);
    }

    @Override
    public Observable<Boolean> isEpgsEmpty() {
        return database.getEpgDao().getAllCategories().flatMapObservable(episodes -> Observable.just(episodes.isEmpty()));
    }
}
