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
        database.getMovieDao().insertMovies(channels);
    }

    @Override
    public void insertSeries(List<SeriesCategory> myCategoryList ) {
        database.getSeriesCategoryDao().insertSeriesCategories(myCategoryList);
    }

    @Override
    public void clearEpgs() {
        database.getMovieCategoryDao().deleteAll();
    }

    @Override
    public void insertCategories(List<LiveStream> myCategoryList) {
        database.getLiveStreamDao().insertChannels(myCategoryList);
    }

    @Override
    public void deleteAllCategories() {
        database.getLiveStreamDao().deleteAllChannels();
    }

    @Override
    public void insertMovies(List<MovieDetails> movies) {
        database.getSeriesDao().insertSeries(movies);
    }

    @Override
    public Observable<Boolean> isSeriesEmpty() {
        return database.getSeriesCategoryDao().getAllSeriesCategories().flatMapObservable(movies -> Observable.just(movies.isEmpty()));
    }

    @Override
    public Observable<Boolean> isChannelsEmpty() {
        return database.getMovieDao().getAllMovies().flatMapObservable(channels -> Observable.just(channels.isEmpty()));
    }

    @Override
    public void clearSeries() {
        database.getSeriesCategoryDao().deleteAllSeriesCategories();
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
        database.getLiveCategoryDao().insertLiveCategories(categories);
    }

    @Override
    public Single<List<MovieDetails>> searchMovies(String query) {
        return database.getSeriesDao().searchSeries(query);
    }

    @Override
    public Single<List<Movie>> getChannelsByCategory(String categoryId) {
        return database.getMovieDao().getMoviesByCategory(categoryId);
    }

    @Override
    public Single<List<SeriesCategory>> getSeries() {
        return database.getSeriesCategoryDao().getAllSeriesCategories();
    }

    @Override
    public Single<List<ChannelCategory>> getLiveCategories() {
        return database.getLiveCategoryDao().getAllLiveCategories();
    }

    @Override
    public void clearChannels() {
        database.getMovieDao().deleteAllMovies();
    }


    @Override
    public Boolean isItemLocked(String entityId, int origin) {
        return database.getItemSettingsDao().isItemLocked(entityId, origin);
    }

    @Override
    public void updateItemSetting(ChannelStatus itemSettings) {
        database.getItemSettingsDao().updateItemSetting(itemSettings);
    }

    @Override
    public Observable<Boolean> isMoviesEmpty() {
        return database.getSeriesDao().getAllSeries().flatMapObservable(movies -> Observable.just(movies.isEmpty()));
    }

    @Override
    public Single<List<LiveStream>> getCategoriesByParent(String parentId) {
        return database.getLiveStreamDao().getChannelsByCategory(parentId);
    }

    @Override
    public Single<List<LiveStream>> getCategoriesByType(String type) {
        return database.getLiveStreamDao().searchChannels(type);
    }

    @Override
    public Boolean hasItemSetting(String entityId, int origin) {
        return database.getItemSettingsDao().hasItemSetting(entityId, origin);
    }

    @Override
    public Single<ChannelStatus> getItemSetting(String entityId, int origin) {
        return database.getItemSettingsDao().getItemSetting(entityId, origin);
    }

    @Override
    public Single<List<Movie>> searchChannels(String query) {
        return database.getMovieDao().searchMovies(query);
    }

    @Override
    public Single<List<LiveStream>> getAllCategories() {
        return database.getLiveStreamDao().getFavoriteChannels();
    }

    @Override
    public void insertItemSetting(ChannelStatus itemSettings) {
        database.getItemSettingsDao().insertItemSetting(itemSettings);
    }

    @Override
    public Single<List<MovieCategory>> getEpgs() {
        return database.getMovieCategoryDao().getAllCategories();
    }

    @Override
    public Observable<Boolean> isCategoriesEmpty() {
        return database.getLiveStreamDao().getAllChannels().flatMapObservable(categories -> Observable.just(categories.isEmpty()));
    }

    @Override
    public Boolean isItemFavorite(String entityId, int origin) {
        return database.getItemSettingsDao().isItemFavorite(entityId, origin);
    }

    @Override
    public Single<List<MovieDetails>> getAllMovies() {
        return database.getSeriesDao().getFavoriteSeries();
    }

    @Override
    public void clearLiveCategories() {
        database.getLiveCategoryDao().deleteAllLiveCategories();
    }


    @Override
    public void insertEpgs(List<MovieCategory> epgs) {
        database.getMovieCategoryDao().insertAll(epgs);
    }


    @Override
    public Single<List<Movie>> getChannelsByCategoryId(int categoryId) {
        return database.getMovieDao().getFavoriteMovies(categoryId);
    }

    @Override
    public Observable<Boolean> isEpgsEmpty() {
        return database.getMovieCategoryDao().getAllCategories().flatMapObservable(episodes -> Observable.just(episodes.isEmpty()));
    }
}
