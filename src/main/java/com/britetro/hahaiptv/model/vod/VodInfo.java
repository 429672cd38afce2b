/*
 * Descriptive data for one video item as read by Gson: category and item ids, title, small and big
 * icons, backdrops, plot, cast, director, genre, release date, trailer, rating, likes and
 * dislikes.
 */
package com.britetro.hahaiptv.model.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodInfo {
    @Expose
    @SerializedName("catid")
    public String categoryId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("id")
    public String vodId;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("icon_big")
    public String iconBig;
    /**
     * A JSON array of strings; null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("backdrop")
    public List<String> backdropUrls;
    @Expose
    @SerializedName("plot")
    public String plot;
    @Expose
    @SerializedName("cast")
    public String cast;
    @Expose
    @SerializedName("director")
    public String director;
    @Expose
    @SerializedName("genre")
    public String genre;
    @Expose
    @SerializedName("releaseDate")
    public String releaseDate;
    @Expose
    @SerializedName("trailer")
    public String trailer;
    @Expose
    @SerializedName("rating")
    public String rating;

    /**
     * Likes and dislikes are boxed, so they read as null when absent, while rating above is text
     * and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("likes")
    public Integer likes;
    @Expose
    @SerializedName("dislikes")
    public Integer dislikes;

    public String getCast() {
        return cast;
    }

    public String getGenre() {
        return genre;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }
}
