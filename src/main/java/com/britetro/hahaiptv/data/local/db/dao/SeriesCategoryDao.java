package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public interface SeriesCategoryDao {

    Single<List<SeriesCategory>> getSeries();

    void insertSeries(List<SeriesCategory> item);

    void deleteAllSeries();
}
