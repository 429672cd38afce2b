/*
 * One programme guide entry as read by Gson: ids, title, language, start and end, description,
 * channel and start/stop timestamps, all kept as strings. It is Serializable, so entries can go
 * through Java object serialization.
 */
package com.britetro.hahaiptv.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpgProgram implements Serializable {
    @Expose
    @SerializedName("id")
    private String programId;
    @Expose
    @SerializedName("epg_id")
    private String epgId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("start")
    private String start;
    @Expose
    @SerializedName("end")
    private String end;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Timestamps are strings here, so any time arithmetic needs them parsed first.
     */
    @Expose
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @Expose
    @SerializedName("stop_timestamp")
    private String stopTimestamp;

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }
}
