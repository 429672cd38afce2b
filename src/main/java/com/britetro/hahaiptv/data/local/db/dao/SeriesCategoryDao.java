/*
 * Declares reading all series categories as a Single, plus bulk insert and full delete of
 * categories.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public interface SeriesCategoryDao {

    Single<List<SeriesCategory>> getAllSeriesCategories();

    void insertSeriesCategories(List<SeriesCategory> categories);

    void deleteAllSeriesCategories();
}
