package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.Movie;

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
    void insertAll(List<Movie> movies);

    /**
     * Returns all movies.
     *
     * @return the movies
     */
    e.a.f_2<List<Movie>> getAll();

    /**
     * Searches movies by name.
     *
     * @param query the text to search for
     * @return the matching movies
     */
    e.a.f_2<List<Movie>> searchByName(String query);

    /**
     * Returns the movies of a category.
     *
     * @param categoryId the category ID to filter
     * @return the movies in the specified category
     */
    e.a.f_2<List<Movie>> getByCategory(String categoryId);

    e.a.f_2<List<Movie>> getByPosition(int position);

    /**
     * Deletes all movies from the database.
     */
    void deleteAll();
}
