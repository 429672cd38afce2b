/*
 * Feeds Movie items to a RecyclerView as poster tiles. onCreateViewHolder inflates a movie item,
 * and onBindViewHolder sets the display name, loads the icon through the shared Glide request
 * manager and turns the rating string into stars. Clicks are passed to the MovieClickListener
 * given at construction, along with the holder's adapter position, which the caller can pass to
 * getMovie. Focus marks the title as selected.
 */
package com.britetro.hahaiptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.di.module.GlideRequestManagerProvider;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    private List<Movie> movies;
    private Context context;
    private MovieClickListener listener;

    public MovieAdapter(Context context, MovieClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (movies == null) return 0;
        return movies.size();
    }

    /**
     * No null or bounds check is done, so pos must index the current list.
     */
    public Movie getMovie(int pos) {
        return movies.get(pos);
    }

    @Override
    public void onBindViewHolder(final MovieViewHolder holder, int position) {
        Movie movie = movies.get(position);
        holder.movieTitle.setText(movie.getStreamDisplayName());
        final String moviePoster = movie.getStreamIcon();

        GlideRequestManagerProvider.getGlideRequestManager(context).load(moviePoster).into(holder.movieImageView);

        try {
            // The parsed rating is halved for the bar, so "7.4" becomes 3.7. A null or non-numeric
            // rating lands in the catch and shows 0, so a reused holder does not keep the previous
            // movie's stars.
            float rating = Float.parseFloat(movie.getRating());
            holder.movieRating.setRating(rating / 2.0f);
        } catch (Exception ignored) {
            holder.movieRating.setRating(0.0f);
        }
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new MovieViewHolder(v);
    }

    public void setMovies(List<Movie> movies) {
        // A null list keeps the current movies, but the refresh still runs.
        if (movies != null) {
            this.movies = movies;
        }
        notifyDataSetChanged();
    }

    public interface MovieClickListener {
        void onMovieClick(View v, int pos);
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.movie_name)
        TextView movieTitle;
        @BindView(R.id.iv_poster)
        ImageView movieImageView;
        @BindView(R.id.md_movie_rating)
        MaterialRatingBar movieRating;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The title's selected state follows the focus of the whole tile, so any
            // selected-state styling in the layout appears on the focused tile.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    movieTitle.setSelected(hasFocus);
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current position, so a listener that indexes with it must check that value
                // first.
                listener.onMovieClick(v, getAdapterPosition());
            }
        }
    }
}
