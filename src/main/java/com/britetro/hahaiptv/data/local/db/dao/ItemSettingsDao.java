/*
 * Declares storage of per-item settings rows, each looked up by entity id plus origin. It offers
 * one reactive full-row read, three blocking Boolean checks, and synchronous insert and update.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.ChannelStatus;

import io.reactivex.Single;

public interface ItemSettingsDao {

    Single<ChannelStatus> getItemSetting(String entityId, int origin);

    Boolean hasItemSetting(String entityId, int origin);

    void insertItemSetting(ChannelStatus itemSettings);

    void updateItemSetting(ChannelStatus itemSettings);

    Boolean isItemLocked(String entityId, int origin);

    Boolean isItemFavorite(String entityId, int origin);
}
