/*
 * Holds a season number and its episodes as Gson reads them. A missing episodes key leaves the
 * list null, and a missing number leaves 0.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {
    @Expose
    @SerializedName("season_num")
    public int seasonNum;
    @Expose
    @SerializedName("episodes")
    public List<Episode> episodes;

    public int getSeasonNum() {
        return seasonNum;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
