/*
 * Holds one series category, filled by Gson from JSON or set by the constructor in field order.
 * The getters cover the id, name, lock flag and stream count.
 */
package com.britetro.hahaiptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesCategory {
    @Expose
    @SerializedName("category_id")
    public String categoryId;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;
    /**
     * The boxed Boolean and Integer stay null when their key is missing, so unboxing getLocked()
     * or getStreamCount() then throws NullPointerException.
     */
    @Expose
    @SerializedName("is_locked")
    public Boolean locked;
    @Expose
    @SerializedName("stream_count")
    public Integer streamCount;
    @Expose
    @SerializedName("cat_order")
    public String catOrder;
    /**
     * The parent id is text here, while ChannelCategory holds its parent as an Integer.
     */
    @Expose
    @SerializedName("parent_id")
    public String parentId;

    public SeriesCategory(String categoryId, String categoryName, String categoryIcon, Boolean locked, Integer streamCount,
                         String catOrder, String parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
        this.locked = locked;
        this.streamCount = streamCount;
        this.catOrder = catOrder;
        this.parentId = parentId;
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

    public Integer getStreamCount() {
        return streamCount;
    }
}
