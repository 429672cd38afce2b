/*
 * Live channel record read from the panel's JSON and passed on to the database and the live
 * screen. The Gson-annotated fields take the JSON keys named in their annotations. The favourite
 * and lock flags have no annotation and are filled only through the constructor or the setters.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStream {
    /**
     * The Integer fields stay null when the JSON lacks their key, whereas the int fields tvArchive
     * and hasEpg fall back to 0.
     */
    @Expose
    @SerializedName("stream_id")
    public Integer streamId;
    @Expose
    @SerializedName("name")
    public String streamDisplayName;
    @Expose
    @SerializedName("category_id")
    public Integer categoryId;
    @Expose
    @SerializedName("stream_icon")
    public String streamIcon;
    @Expose
    @SerializedName("num")
    public Integer viewOrder;
    @Expose
    @SerializedName("tv_archive")
    public int tvArchive;
    @Expose
    @SerializedName("has_epg")
    public int hasEpg;
    @Expose
    @SerializedName("stream_url")
    public String streamUrl;

    /**
     * int flags with no JSON mapping. getFavorite and getLocked return them unchanged, so callers
     * decide what a non-zero value means.
     */
    public int isFavorite;
    public int isLocked;

    /**
     * Arguments are stored as given, with no checks or defaults.
     */
    public LiveStream(Integer streamId, String streamDisplayName, Integer categoryId, String streamIcon, Integer viewOrder,
                      int tvArchive, int hasEpg, String streamUrl, int isFavorite, int isLocked) {
        this.streamId = streamId;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.viewOrder = viewOrder;
        this.tvArchive = tvArchive;
        this.hasEpg = hasEpg;
        this.streamUrl = streamUrl;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public int getTvArchive() {
        return tvArchive;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getFavorite() {
        return isFavorite;
    }

    public void setFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getLocked() {
        return isLocked;
    }

    public void setLocked(int isLocked) {
        this.isLocked = isLocked;
    }
}
