package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.SeriesCategory;

import java.util.List;

public interface SeriesCategoryDao {

    e.a.f_2<List<SeriesCategory>> i();

    void b(List<SeriesCategory> item);

    void a();
}
