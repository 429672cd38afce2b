/*
 * Detail reply for one video item as read by Gson, pairing its VodInfo with a list of seasons;
 * either stays null when its key is absent.
 */
package com.britetro.hahaiptv.model.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.britetro.hahaiptv.model.Season;

import java.util.List;

public class VodDetails {
    @Expose
    @SerializedName("info")
    public VodInfo info;
    @Expose
    @SerializedName("seasons")
    public List<Season> seasons;

    public VodInfo getInfo() {
        return info;
    }

    public List<Season> getSeasons() {
        return seasons;
    }
}
