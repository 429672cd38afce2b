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
    protected SeriesInfoViewModel viewModel;
    @NonNull
    public final ListView episodesList;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Button playButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ListView seasonsList;
    protected SeriesInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categories, android.widget.LinearLayout categories2, android.widget.ListView episodesList, android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.ImageView imLogo, android.widget.LinearLayout linearLayout3, android.widget.LinearLayout linearLayout5
        , android.widget.Button playButton, android.widget.TextView seriesCatText, android.widget.TextView textView21, android.widget.TextView titleText
        , android.widget.TextView txtCurrentProgramName, android.widget.TextView txtEpTitle, me.zhanghai.android.materialratingbar.MaterialRatingBar vodRatingBar
        , android.widget.TextView vodTitle, androidx.cardview.widget.CardView imageCardView, androidx.constraintlayout.widget.ConstraintLayout lastWatchLayout
        , android.widget.ListView seasonsList, android.view.View view2, android.view.View view3, android.view.View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodesList = episodesList;
        this.backgroundImage = imLogo;
        this.playButton = playButton;
        this.titleText = seriesCatText;
        this.yearText = titleText;
        this.genreText = txtCurrentProgramName;
        this.countryText = txtEpTitle;
        this.ratingBar = vodRatingBar;
        this.durationText = vodTitle;
        this.contentLayout = lastWatchLayout;
        this.seasonsList = seasonsList;
    }

}
