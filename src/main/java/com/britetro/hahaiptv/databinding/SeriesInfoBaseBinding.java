/*
 * Declares the views a series detail layout exposes: poster, favorite button, text fields for
 * title, cast, genre, plot and release date, a MaterialRatingBar, the season and episode lists,
 * and a loading overlay. It also holds the SeriesInfoViewModel that a subclass assigns and reads
 * during binding. The constructor receives every view in the layout in a fixed order but keeps
 * only eleven; guidelines, spacer views, the card and the containers are dropped.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class SeriesInfoBaseBinding extends ViewDataBinding {
    /**
     * Protected and non-final so a subclass setter can replace it. It is null until one is set, so
     * every reader must check it.
     */
    protected SeriesInfoViewModel viewModel;
    @NonNull
    public final ListView episodesList;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final Button favoriteButton;
    @NonNull
    public final TextView castText;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView plotText;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ListView seasonsList;
    /**
     * Argument order must match the subclass call exactly. Several neighbours share a type
     * (TextView, ListView), so a swap would compile but bind the wrong view.
     */
    protected SeriesInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, android.widget.LinearLayout episodes, android.widget.ListView episodesList, android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.ImageView posterImage, android.widget.LinearLayout linearLayout3, android.widget.LinearLayout linearLayout5
        , android.widget.Button favoriteButton, android.widget.TextView castText, android.widget.TextView textView21, android.widget.TextView genreText
        , android.widget.TextView titleText, android.widget.TextView plotText, me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar
        , android.widget.TextView releaseDateText, androidx.cardview.widget.CardView imageCardView, androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , android.widget.ListView seasonsList, android.view.View view2, android.view.View view3, android.view.View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodesList = episodesList;
        this.posterImage = posterImage;
        this.favoriteButton = favoriteButton;
        this.castText = castText;
        this.genreText = genreText;
        this.titleText = titleText;
        this.plotText = plotText;
        this.ratingBar = ratingBar;
        this.releaseDateText = releaseDateText;
        this.loadingLayout = loadingLayout;
        this.seasonsList = seasonsList;
    }

}
