/*
 * Declares bulk insert, delete-all and a reactive read-all for live channel categories.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.ChannelCategory;

import io.reactivex.Single;

import java.util.List;

public interface LiveCategoryDao {
    void insertLiveCategories(List<ChannelCategory> categories);
    void deleteAllLiveCategories();
    Single<List<ChannelCategory>> getAllLiveCategories();

}
