package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.LiveStream;

import e.a.f_2;

import java.util.List;

public interface CategoryDao {
    f_2<List<LiveStream>> getVisibleCategories();
    f_2<List<LiveStream>> getAllCategories();

    void deleteAllCategories();

    void insertCategories(List<LiveStream> categories);

    f_2<List<LiveStream>> getCategoriesByParent(String parentId);
    f_2<List<LiveStream>> getCategoriesByType(String type);
}
