package com.britetro.hahaiptv.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** Setters the info screens' bindings call (poster image, five-star rating). */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** The panel rates out of 10; the bar shows five stars. */
    public static void setRating(MaterialRatingBar ratingBar, String rating) {
        try {
            ratingBar.setRating(Float.parseFloat(rating) / 2.0f);
        } catch (Exception ignored) {
            ratingBar.setRating(0.0f);
        }
    }
}
