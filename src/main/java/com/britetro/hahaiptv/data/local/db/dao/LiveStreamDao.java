package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public interface LiveStreamDao {
    Single<List<LiveStream>> getVisibleCategories();
    Single<List<LiveStream>> getAllCategories();

    void deleteAllCategories();

    void insertCategories(List<LiveStream> categories);

    Single<List<LiveStream>> getCategoriesByParent(String parentId);
    Single<List<LiveStream>> getCategoriesByType(String type);
}
