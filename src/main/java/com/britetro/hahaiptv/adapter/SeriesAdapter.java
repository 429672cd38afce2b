/*
 * Feeds MovieDetails items to a RecyclerView as series poster tiles, reusing the movie item
 * layout. onBindViewHolder shows the title, loads the icon through the shared Glide request
 * manager and converts the rating string into stars. A tile click is passed to the
 * SeriesClickListener with the holder's adapter position, which the caller can pass to getSeries.
 * Focus marks the title as selected.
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
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.di.module.GlideRequestManagerProvider;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    private List<MovieDetails> series;
    private Context context;
    private SeriesClickListener listener;

    public SeriesAdapter(Context context, SeriesClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (series == null) return 0;
        return series.size();
    }

    /**
     * No null or bounds check is done, so pos must index the current list.
     */
    public MovieDetails getSeries(int pos) {
        return series.get(pos);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        MovieDetails seriesItem = series.get(position);
        holder.movieTitle.setText(seriesItem.getTitle());
        // Visibility is set on every bind, so a reused tile always shows its title.
        holder.movieTitle.setVisibility(View.VISIBLE);
        final String seriesPoster = seriesItem.getIcon();
        GlideRequestManagerProvider.getGlideRequestManager(context).load(seriesPoster).into(holder.movieImageView);
        try {
            // The parsed rating is halved for the bar, so "8.0" shows 4 stars. A null or
            // unparsable rating falls into the catch and resets the bar to 0, so it does not keep
            // the stars of the previous item.
            float rating = Float.parseFloat(seriesItem.getRating());
            holder.movieRating.setRating(rating / 2.0f);
        } catch (Exception ignored) {
            holder.movieRating.setRating(0.0f);
        }
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new SeriesViewHolder(v);
    }

    public void setSeries(List<MovieDetails> series) {
        // Null is stored as given, and getItemCount then reports zero.
        this.series = series;
        notifyDataSetChanged();
    }

    public interface SeriesClickListener {
        void onSeriesClick(View v, int pos);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.movie_name)
        TextView movieTitle;
        @BindView(R.id.iv_poster)
        ImageView movieImageView;
        @BindView(R.id.md_movie_rating)
        MaterialRatingBar movieRating;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The title's selected state follows the tile's focus, so any selected-state styling
            // in the layout tracks the focused tile.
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
                // current position, so a listener that indexes with it should check that value
                // first.
                listener.onSeriesClick(v, getAdapterPosition());
            }
        }
    }
}
