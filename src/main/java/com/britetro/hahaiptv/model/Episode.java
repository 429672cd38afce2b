/*
 * Holds one episode as Gson reads it from JSON: its title, number and stream URL, all as strings.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Episode {
    @Expose
    @SerializedName("title")
    public String episodeName;
    @Expose
    @SerializedName("episode_num")
    public String episodeNum;
    /**
     * No getter; this field is read directly.
     */
    @Expose
    @SerializedName("stream_url")
    public String streamUrl;

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }
}
