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
    void insertChannels(List<Movie> channels);
    void insertSeries(List<SeriesCategory> myCategoryList );
    void clearEpgs();
    void insertCategories(List<LiveStream> myCategoryList);
    void deleteAllCategories();
    void insertMovies(List<MovieDetails> movies);
    Observable<Boolean> isSeriesEmpty();
    Observable<Boolean> isChannelsEmpty();
    void clearSeries();
    void clearMovies();
    Single<List<MovieDetails>> getMoviesByCategory(String categoryId);
    void insertLiveCategories(List<ChannelCategory> categories);
    Single<List<MovieDetails>> searchMovies(String query);
    Single<List<Movie>> getChannelsByCategory(String categoryId);
    Single<List<SeriesCategory>> getSeries();
    Single<List<ChannelCategory>> getLiveCategories();
    void clearChannels();
    Boolean isItemLocked(String entityId, int origin) ;
    void updateItemSetting(ChannelStatus itemSettings);
    Observable<Boolean> isMoviesEmpty();
    Single<List<LiveStream>> getCategoriesByParent(String parentId) ;
    Single<List<LiveStream>> getCategoriesByType(String type) ;
    Boolean hasItemSetting(String entityId, int origin) ;
    Single<ChannelStatus> getItemSetting(String entityId, int origin) ;
    Single<List<Movie>> searchChannels(String query) ;
    Single<List<LiveStream>> getAllCategories();
    void insertItemSetting(ChannelStatus itemSettings);
    Single<List<MovieCategory>> getEpgs();
    Observable<Boolean> isCategoriesEmpty() ;
    Boolean isItemFavorite(String entityId, int origin) ;
    Single<List<MovieDetails>> getAllMovies();
    void clearLiveCategories();
    void insertEpgs(List<MovieCategory> epgs) ;
    Single<List<Movie>> getChannelsByCategoryId(int categoryId);
    Observable<Boolean> isEpgsEmpty() ;
}
