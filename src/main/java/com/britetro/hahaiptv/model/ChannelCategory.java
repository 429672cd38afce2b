/*
 * Holds one channel category, filled by Gson from the JSON keys named on each field or built
 * through the constructor in field order. Only the id, name and locked flag have getters; the
 * other fields are read directly.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelCategory {
    @Expose
    @SerializedName("category_id")
    public String categoryId;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    /**
     * Boxed types here and below stay null when their key is missing, so unboxing them, for
     * example in if (getLocked()), throws NullPointerException.
     */
    @Expose
    @SerializedName("category_type")
    public Integer categoryType;
    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;
    /**
     * The order value is kept as text, unlike the Integer fields.
     */
    @Expose
    @SerializedName("view_order")
    public String viewOrder;
    @Expose
    @SerializedName("ch_count")
    public Integer chCount;
    @Expose
    @SerializedName("is_locked")
    public Boolean locked;
    @Expose
    @SerializedName("parent_id")
    public Integer parent;

    public ChannelCategory(String categoryId, String categoryName, Integer categoryType, String categoryIcon, String viewOrder,
                           Integer chCount, Boolean locked, Integer parent) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.categoryIcon = categoryIcon;
        this.viewOrder = viewOrder;
        this.chCount = chCount;
        this.locked = locked;
        this.parent = parent;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Boolean getLocked() {
        return locked;
    }
}
