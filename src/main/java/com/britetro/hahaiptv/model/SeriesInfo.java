/*
 * Holds one series' details as Gson reads them from JSON, with plain strings for the text fields
 * and a nested object for the stream address. The nested StreamUrl keeps four alternative URLs;
 * choosing which one to play is left to the caller.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesInfo {
    @Expose
    @SerializedName("id")
    public String seriesId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("plot")
    public String plot;
    @Expose
    @SerializedName("cast")
    public String cast;
    @Expose
    @SerializedName("genre")
    public String genre;
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("year")
    public String year;
    /**
     * No getter; this field is read directly.
     */
    @Expose
    @SerializedName("mpaa")
    public String mpaa;
    /**
     * A nested JSON object, not a string; it is null when the key is missing.
     */
    @Expose
    @SerializedName("stream_url")
    public StreamUrl streamUrl;

    public String getSeriesId() {
        return seriesId;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getGenre() {
        return genre;
    }

    public String getRating() {
        return rating;
    }

    public String getYear() {
        return year;
    }

    public StreamUrl getStreamUrl() {
        return streamUrl;
    }

    /**
     * Four URLs read from the nested object's keys. Each one stays null when its key is missing,
     * so a caller must check every one it reads.
     */
    public static class StreamUrl {
        @Expose
        @SerializedName("primary")
        public String primaryUrl;
        @Expose
        @SerializedName("alternate")
        public String alternateUrl;
        @Expose
        @SerializedName("fallback")
        public String fallbackUrl;
        @Expose
        @SerializedName("last_resort")
        public String lastResortUrl;

        public String getPrimaryUrl() {
            return primaryUrl;
        }

        public String getAlternateUrl() {
            return alternateUrl;
        }

        public String getFallbackUrl() {
            return fallbackUrl;
        }

        public String getLastResortUrl() {
            return lastResortUrl;
        }
    }
}
