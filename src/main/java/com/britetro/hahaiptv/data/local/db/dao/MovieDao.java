package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.Movie;

import io.reactivex.Single;

import java.util.List;

/**
 * Data Access Object (DAO) for movies in the local database.
 */
public interface MovieDao {
    /**
     * Inserts a list of movies into the database.
     *
     * @param movies the list of movies to insert
     */
    void insertMovies(List<Movie> movies);

    /**
     * Returns all movies.
     *
     * @return the movies
     */
    Single<List<Movie>> getAllMovies();

    /**
     * Searches movies by name.
     *
     * @param query the text to search for
     * @return the matching movies
     */
    Single<List<Movie>> searchMovies(String query);

    /**
     * Returns the movies of a category.
     *
     * @param categoryId the category ID to filter
     * @return the movies in the specified category
     */
    Single<List<Movie>> getMoviesByCategory(String categoryId);

    /**
     * The caller chooses the origin value here. The live-channel favorites query fixes origin at 1
     * in its SQL instead.
     */
    Single<List<Movie>> getFavoriteMovies(int origin);

    /**
     * Deletes all movies from the database.
     */
    void deleteAllMovies();
}
