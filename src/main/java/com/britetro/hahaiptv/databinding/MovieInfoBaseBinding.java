package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.ui.movie_info.MovieInfoViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class MovieInfoBaseBinding extends ViewDataBinding {

    // field for the view model
    protected MovieInfoViewModel viewModel;
    // declare variables for the binding views
    public final ImageView posterImage;
    public final Button playButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView genreText;
    public final TextView yearText;
    public final TextView durationText;
    public final TextView castText;
    public final MaterialRatingBar ratingBar;
    public final TextView directorText;
    public final Button favoriteButton;
    public final ConstraintLayout detailsLayout;

    protected MovieInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage
            , FrameLayout frameLayout
            , Guideline guideline2
            , Guideline guideline3
            , ImageView imageView
            , LinearLayout linearLayout3
            , LinearLayout linearLayout5
            , Button playButton
            , TextView titleText
            , TextView subtitleText
            , TextView genreText
            , TextView yearText
            , TextView durationText
            , TextView castText
            , MaterialRatingBar ratingBar
            , TextView directorText
            , Button favoriteButton
            , CardView movieImageCard
            , ConstraintLayout detailsLayout
            , View view1
            , View view2
            , View view3
            , View view4
    ) {
        super(bindingComponent, root, localFieldCount);

        this.posterImage = imageView;

        this.playButton = playButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.genreText = genreText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.castText = castText;
        this.ratingBar = ratingBar;
        this.directorText = directorText;
        this.favoriteButton = favoriteButton;
        this.detailsLayout = detailsLayout;
    }
}
