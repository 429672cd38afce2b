package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.ChannelCategory;

import e.a.f_2;

import java.util.List;

public interface LiveCategoryDao {
    void insertLiveCategories(List<ChannelCategory> categories);
    void deleteAllLiveCategories();
    f_2<List<ChannelCategory>> getAllLiveCategories();

}
