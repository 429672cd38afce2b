/*
 * Holds one movie's full details, as Gson reads them from JSON or as the constructor sets them in
 * field order. Every field is a string except viewOrder, and the getters cover only id, title,
 * icon and rating.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieDetails {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("catid")
    public String catid;
    @Expose
    @SerializedName("icon_big")
    public String iconBig;
    @Expose
    @SerializedName("backdrop")
    public String backdrop;
    @Expose
    @SerializedName("genre")
    public String genre;
    @Expose
    @SerializedName("plot")
    public String plot;
    @Expose
    @SerializedName("cast")
    public String cast;
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("director")
    public String director;
    /**
     * This is the only camelCase key here, so the JSON must spell it "releaseDate" exactly.
     */
    @Expose
    @SerializedName("releaseDate")
    public String releaseDate;
    /**
     * Primitive int: a missing key leaves 0, not null as it does for the strings.
     */
    @Expose
    @SerializedName("view_order")
    public int viewOrder;

    public MovieDetails(String id, String title, String icon, String catid, String iconBig, String backdrop, String genre,
                        String plot, String cast, String rating, String director, String releaseDate, int viewOrder) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.catid = catid;
        this.iconBig = iconBig;
        this.backdrop = backdrop;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.viewOrder = viewOrder;
    }

    /**
     * Named like Movie.getMovieId, but returns the "id" field.
     */
    public String getMovieId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getRating() {
        return rating;
    }
}
