/*
 * Holds the movie-info screen's view references and its MovieInfoViewModel for subclasses such as
 * MovieInfoBinding, which resolves the views from the layout and passes them to this constructor
 * in parameter order. Each public view field is assigned once here and cannot be replaced
 * afterwards.
 */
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
    public final Button favoriteButton;
    public final TextView mpaaText;
    public final TextView castText;
    public final TextView releaseYearText;
    public final TextView genreText;
    public final TextView titleText;
    public final TextView plotText;
    public final MaterialRatingBar ratingBar;
    public final TextView yearText;
    public final Button playButton;
    /**
     * Visible while the view model reports loading; MovieInfoBinding hides the content layout at
     * the same moment.
     */
    public final ConstraintLayout loadingLayout;

    /**
     * localFieldCount is the number of observer slots reserved by ViewDataBinding, and
     * MovieInfoBinding passes 2; argument order must match that class's casts, since many
     * parameters share a type and a swap would still compile.
     */
    protected MovieInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage
            , FrameLayout frameLayout
            , Guideline guideline2
            , Guideline guideline3
            , ImageView posterImage
            , LinearLayout linearLayout3
            , LinearLayout linearLayout5
            , Button favoriteButton
            , TextView mpaaText
            , TextView castText
            , TextView releaseYearText
            , TextView genreText
            , TextView titleText
            , TextView plotText
            , MaterialRatingBar ratingBar
            , TextView yearText
            , Button playButton
            , CardView movieImageCard
            , ConstraintLayout loadingLayout
            , View view1
            , View view2
            , View view3
            , View view4
    ) {
        super(bindingComponent, root, localFieldCount);

        this.posterImage = posterImage;

        this.favoriteButton = favoriteButton;
        this.mpaaText = mpaaText;
        this.castText = castText;
        this.releaseYearText = releaseYearText;
        this.genreText = genreText;
        this.titleText = titleText;
        this.plotText = plotText;
        this.ratingBar = ratingBar;
        this.yearText = yearText;
        this.playButton = playButton;
        this.loadingLayout = loadingLayout;
    }
}
