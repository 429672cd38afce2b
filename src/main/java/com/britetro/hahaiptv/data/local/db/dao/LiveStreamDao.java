/*
 * Declares the channel storage operations: reads return RxJava Singles of LiveStream lists, while
 * the bulk insert and the clear-all run as plain blocking calls.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public interface LiveStreamDao {
    Single<List<LiveStream>> getAllChannels();
    Single<List<LiveStream>> getFavoriteChannels();

    void deleteAllChannels();

    void insertChannels(List<LiveStream> channels);

    Single<List<LiveStream>> getChannelsByCategory(String categoryId);
    Single<List<LiveStream>> searchChannels(String query);
}
