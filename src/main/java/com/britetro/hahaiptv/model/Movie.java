/*
 * Holds one movie list entry, filled by Gson from the JSON keys on its fields or built by the
 * constructor from twelve strings in field order. Every value is text, numbers included, and only
 * four fields have getters.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movie {
    /**
     * The id is read from the key "stream_id".
     */
    @Expose
    @SerializedName("stream_id")
    public String movieId;
    @Expose
    @SerializedName("name")
    public String streamDisplayName;
    @Expose
    @SerializedName("category_id")
    public String categoryId;
    @Expose
    @SerializedName("stream_icon")
    public String streamIcon;
    @Expose
    @SerializedName("backdrop")
    public String backdrop;
    /**
     * The list number comes from the key "num", not "view_order".
     */
    @Expose
    @SerializedName("num")
    public String viewOrder;
    @Expose
    @SerializedName("plot")
    public String plot;
    /**
     * Text such as "7.4". BindingAdapters.setRating parses it and halves it for five stars, so
     * "7.4" shows 3.7; text it cannot parse shows 0.
     */
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("genre")
    public String genre;
    @Expose
    @SerializedName("cast")
    public String cast;
    @Expose
    @SerializedName("year")
    public String year;
    @Expose
    @SerializedName("stream_url")
    public String streamUrl;

    public Movie(String movieId, String streamDisplayName, String categoryId, String streamIcon, String backdrop, String viewOrder,
                 String plot, String rating, String genre, String cast, String year, String streamUrl) {
        this.movieId = movieId;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.backdrop = backdrop;
        this.viewOrder = viewOrder;
        this.plot = plot;
        this.rating = rating;
        this.genre = genre;
        this.cast = cast;
        this.year = year;
        this.streamUrl = streamUrl;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getRating() {
        return rating;
    }
}
