/*
 * Declares Room access for series stored as MovieDetails: reads of all, favourite, per-category
 * and query-matched series, each returned as a Single list, plus bulk insert and full delete.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.MovieDetails;

import io.reactivex.Single;

import java.util.List;

public interface SeriesDao {
    Single<List<MovieDetails>> getAllSeries();

    Single<List<MovieDetails>> getFavoriteSeries();

    Single<List<MovieDetails>> getSeriesByCategory(String catId);

    Single<List<MovieDetails>> searchSeries(String query);

    void insertSeries(List<MovieDetails> series);

    void deleteAllSeries();
}
