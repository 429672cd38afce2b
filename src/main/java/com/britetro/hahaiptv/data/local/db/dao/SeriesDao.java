package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.MovieDetails;

import io.reactivex.Single;

import java.util.List;

public interface SeriesDao {
    Single<List<MovieDetails>> getMovies();

    Single<List<MovieDetails>> getAllMovies();

    Single<List<MovieDetails>> getMoviesByCategory(String catId);

    Single<List<MovieDetails>> searchMovies(String query);

    void insertMovies(List<MovieDetails> series);

    void deleteAllMovies();
}
