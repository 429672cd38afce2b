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

public interface DatabaseApi {
    void insertChannels(List<Movie> channels);
    void insertSeries(List<SeriesCategory> myCategoryList );
    void clearEpgs();
    void insertCategories(List<LiveStream> myCategoryList);
    void deleteAllCategories();
    void insertMovies(List<MovieDetails> movies);
    b_2<Boolean> isSeriesEmpty();
    b_2<Boolean> isChannelsEmpty();
    void clearSeries();
    void clearMovies();
    f_2<List<MovieDetails>> getMoviesByCategory(String categoryId);
    void insertLiveCategories(List<ChannelCategory> categories);
    f_2<List<MovieDetails>> searchMovies(String query);
    f_2<List<Movie>> getChannelsByCategory(String categoryId);
    f_2<List<SeriesCategory>> getSeries();
    f_2<List<ChannelCategory>> getLiveCategories();
    void clearChannels();
    Boolean isItemLocked(String entityId, int origin) ;
    void updateItemSetting(ChannelStatus itemSettings);
    b_2<Boolean> isMoviesEmpty();
    f_2<List<LiveStream>> getCategoriesByParent(String parentId) ;
    f_2<List<LiveStream>> getCategoriesByType(String type) ;
    Boolean hasItemSetting(String entityId, int origin) ;
    f_2<ChannelStatus> getItemSetting(String entityId, int origin) ;
    f_2<List<Movie>> searchChannels(String query) ;
    f_2<List<LiveStream>> getAllCategories();
    void insertItemSetting(ChannelStatus itemSettings);
    f_2<List<MovieCategory>> getEpgs();
    b_2<Boolean> isCategoriesEmpty() ;
    Boolean isItemFavorite(String entityId, int origin) ;
    f_2<List<MovieDetails>> getAllMovies();
    void clearLiveCategories();
    void insertEpgs(List<MovieCategory> epgs) ;
    f_2<List<Movie>> getChannelsByCategoryId(int categoryId);
    b_2<Boolean> isEpgsEmpty() ;
}
