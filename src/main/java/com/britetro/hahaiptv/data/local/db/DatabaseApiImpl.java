package com.britetro.hahaiptv.data.local.db;

import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;

import e.a.b_2;
import e.a.f_2;

import java.util.List;

public class DatabaseApiImpl implements DatabaseApi {
    final private AppDatabase database;

    public DatabaseApiImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public void insertChannels(List<Movie> channels) {
        database.getFavoriteDao().insertChannels(channels);
    }

    @Override
    public void insertSeries(List<SeriesCategory> myCategoryList ) {
        database.getMovieDao().insertSeries(myCategoryList);
    }

    @Override
    public void clearEpgs() {
        database.getEpgDao().deleteAllEpgs();
    }

    @Override
    public void insertCategories(List<LiveStream> myCategoryList) {
        database.getCategoryDao().insertCategories(myCategoryList);
    }

    @Override
    public void deleteAllCategories() {
        database.getCategoryDao().deleteAllCategories();
    }

    @Override
    public void insertMovies(List<MovieDetails> movies) {
        database.getSeriesDao().insertMovies(movies);
    }

    @Override
    public b_2<Boolean> isSeriesEmpty() {
        return database.getMovieDao().getSeries().e(movies -> b_2.c(movies.isEmpty()));
    }

    @Override
    public b_2<Boolean> isChannelsEmpty() {
        return database.getFavoriteDao().getAllChannels().e(channels -> b_2.c(channels.isEmpty()));
    }

    @Override
    public void clearSeries() {
        database.getMovieDao().deleteAllSeries();
    }

    @Override
    public void clearMovies() {
        database.getSeriesDao().deleteAllMovies();
    }

    @Override
    public f_2<List<MovieDetails>> getMoviesByCategory(String categoryId) {
        return database.getSeriesDao().getMoviesByCategory(categoryId);
    }

    @Override
    public void insertLiveCategories(List<ChannelCategory> categories) {
        database.getChannelDao().insertLiveCategories(categories);
    }

    @Override
    public f_2<List<MovieDetails>> searchMovies(String query) {
        return database.getSeriesDao().searchMovies(query);
    }

    @Override
    public f_2<List<Movie>> getChannelsByCategory(String categoryId) {
        return database.getFavoriteDao().getChannelsByCategory(categoryId);
    }

    @Override
    public f_2<List<SeriesCategory>> getSeries() {
        return database.getMovieDao().getSeries();
    }

    @Override
    public f_2<List<ChannelCategory>> getLiveCategories() {
        return database.getChannelDao().getAllLiveCategories();
    }

    @Override
    public void clearChannels() {
        database.getFavoriteDao().deleteAllChannels();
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
    public b_2<Boolean> isMoviesEmpty() {
        return database.getSeriesDao().getMovies().e(movies -> b_2.c(movies.isEmpty()));
    }

    @Override
    public f_2<List<LiveStream>> getCategoriesByParent(String parentId) {
        return database.getCategoryDao().getCategoriesByParent(parentId);
    }

    @Override
    public f_2<List<LiveStream>> getCategoriesByType(String type) {
        return database.getCategoryDao().getCategoriesByType(type);
    }

    @Override
    public Boolean hasItemSetting(String entityId, int origin) {
        return database.getAccountDao().hasItemSetting(entityId, origin);
    }

    @Override
    public f_2<ChannelStatus> getItemSetting(String entityId, int origin) {
        return database.getAccountDao().getItemSetting(entityId, origin);
    }

    @Override
    public f_2<List<Movie>> searchChannels(String query) {
        return database.getFavoriteDao().searchChannels(query);
    }

    @Override
    public f_2<List<LiveStream>> getAllCategories() {
        return database.getCategoryDao().getAllCategories();
    }

    @Override
    public void insertItemSetting(ChannelStatus itemSettings) {
        database.getAccountDao().insertItemSetting(itemSettings);
    }

    @Override
    public f_2<List<MovieCategory>> getEpgs() {
        return database.getEpgDao().getEpgs();
    }

    @Override
    public b_2<Boolean> isCategoriesEmpty() {
        return database.getCategoryDao().getVisibleCategories().e(categories -> b_2.c(categories.isEmpty()));
    }

    @Override
    public Boolean isItemFavorite(String entityId, int origin) {
        return database.getAccountDao().isItemFavorite(entityId, origin);
    }

    @Override
    public f_2<List<MovieDetails>> getAllMovies() {
        return database.getSeriesDao().getAllMovies();
    }

    @Override
    public void clearLiveCategories() {
        database.getChannelDao().deleteAllLiveCategories();
    }


    @Override
    public void insertEpgs(List<MovieCategory> epgs) {
        database.getEpgDao().insertEpgs(epgs);
    }


    @Override
    public f_2<List<Movie>> getChannelsByCategoryId(int categoryId) {
        return database.getFavoriteDao().getChannelsByCategoryId(categoryId);
    }

    @Override
    public b_2<Boolean> isEpgsEmpty() {
        return database.getEpgDao().getEpgs().e(episodes -> b_2.c(episodes.isEmpty()));
    }
}
