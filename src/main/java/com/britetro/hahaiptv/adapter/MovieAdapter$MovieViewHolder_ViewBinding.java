/*
 * Wires a MovieAdapter.MovieViewHolder from a movie item row: the movie_name text view to
 * movieTitle, the poster image to movieImageView and the rating bar to movieRating. Each lookup is
 * a required view of the expected type, and unbind does nothing.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {

    public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder target, View source) {
        target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieTitle'", TextView.class);
        target.movieImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
        target.movieRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'movieRating'", MaterialRatingBar.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
