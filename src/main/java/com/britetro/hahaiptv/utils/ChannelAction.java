package com.britetro.hahaiptv.utils;

/** What a long-press or a button changes in an item's settings (item_settings_table). */
public enum ChannelAction {
    FAVORITE,
    LOCK
}
