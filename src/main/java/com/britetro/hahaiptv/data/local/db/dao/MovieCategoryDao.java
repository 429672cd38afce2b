package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.MovieCategory;

import io.reactivex.Single;

import java.util.List;

/**
 * Data Access Object (DAO) for movie categories.
 * Provides database operations for reading, inserting, and deleting
 * movie category records.
 */
public interface MovieCategoryDao {
    void deleteAll();

    void insertAll(List<MovieCategory> catList);

    /**
     * Returns only categories holding at least one movie, plus catId -1, in numeric catOrder.
     */
    Single<List<MovieCategory>> getAllCategories();
}
