/*
 * Shows one movie's details and lets the user play it or toggle it as a favorite. The "id" extra
 * drives MovieInfoViewModel.loadInfo. The loaded item arrives through getInfoLive, is kept in
 * movie, and sets the favorite button label. Both click handlers come back from the view model
 * through MovieInfoView and do nothing until movie is set. Play picks a stream link and hands it
 * to an internal player activity or an external app, according to the stored movie-player setting.
 */
package com.britetro.hahaiptv.ui.movie_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.SeriesInfo;
import com.britetro.hahaiptv.databinding.MovieInfoBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.ExternalPlayers;

import javax.inject.Inject;

public class MovieInfoActivity extends BaseActivity<MovieInfoBaseBinding, MovieInfoViewModel> implements MovieInfoView {

    @Inject
    ViewModelFactory viewModelFactory;
    MovieInfoBaseBinding binding;
    MovieInfoViewModel viewModel;
    private SeriesInfo movie;

    @Override
    public MovieInfoViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieInfoViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        // viewModel is only assigned in createViewModel, so that must have run inside
        // super.onCreate for this call to work. Registering the navigator lets the view model's
        // play and toggleFavorite reach this activity.
        viewModel.setNavigator(this);

        // Without an "id" extra nothing is loaded, movie stays null and both buttons do nothing.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            viewModel.loadInfo(id);

            final Observer<SeriesInfo> infoObserver = info -> {
                movie = info;

                // Type 3 is the same item type used by onFavoriteClicked and by
                // MoviesViewModel.loadFavorites, so the label matches the list that the favorites
                // category reads.
                if (isFavorite(info.getSeriesId(), 3)) {
                    binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
                }else {
                    binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
                }

            };

            viewModel.getInfoLive().observe(this, infoObserver);
        }
    }

    private boolean isFavorite(String itemId, int type) {
        return viewModel.getDataManager().isItemFavorite(itemId, type);
    }

    /**
     * Reads the current flag and writes its opposite. The label is switched at once, while in the
     * existing-setting case updateFlag's write only finishes later, on its subscription.
     */
    private void toggleFavorite(String movieId, int type) {
        if (isFavorite(movieId, type)) {
            viewModel.updateFlag(ChannelAction.FAVORITE, false, movieId, type);
            binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
        } else {
            viewModel.updateFlag(ChannelAction.FAVORITE, true, movieId, type);
            binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
        }

    }

    @Override
    public void onPlayClicked() {
        if (movie == null) {
            return; // the movie's info did not load
        }
        // use the first non-empty stream link
        String streamUrl = "";
        // If all four links are empty, streamUrl stays "" and is still handed to the chosen
        // player.
        if (!movie.getStreamUrl().getPrimaryUrl().equals("")) {
            streamUrl = movie.getStreamUrl().getPrimaryUrl();
        } else if (!movie.getStreamUrl().getAlternateUrl().equals("")) {
            streamUrl = movie.getStreamUrl().getAlternateUrl();
        } else if (!movie.getStreamUrl().getFallbackUrl().equals("")) {
            streamUrl = movie.getStreamUrl().getFallbackUrl();
        } else if (!movie.getStreamUrl().getLastResortUrl().equals("")) {
            streamUrl = movie.getStreamUrl().getLastResortUrl();
        }
        // 0: internal VLC player, 1: internal Exo player, 2: MX Player, other: VLC app
        int player = viewModel.getDataManager().getPlayerMovies();
        // Internal players get the title and link as "stream_name" and "stream_link" extras.
        // External ones get the link as a parsed Uri, and when their package is not installed, the
        // store page for that package opens instead of playback.
        if (player == 0) {
            Intent intent = new Intent(MovieInfoActivity.this, VodVlcActivity.class);
            intent.putExtra("stream_name", movie.getTitle());
            intent.putExtra("stream_link", streamUrl);
            startActivity(intent);
        } else if (player == 1) {
            Intent intent = new Intent(MovieInfoActivity.this, VodActivity.class);
            intent.putExtra("stream_name", movie.getTitle());
            intent.putExtra("stream_link", streamUrl);
            startActivity(intent);
        } else if (player == 2) {
            if (ExternalPlayers.isAppInstalled(this, "com.mxtech.videoplayer.ad"))
                ExternalPlayers.playWithMxPlayer(this, Uri.parse(streamUrl));
            else
                ExternalPlayers.openStorePage(this, "com.mxtech.videoplayer.ad");
        } else {
            if (ExternalPlayers.isAppInstalled(this, "org.videolan.vlc"))
                ExternalPlayers.playWithVlc(this, Uri.parse(streamUrl));
            else
                ExternalPlayers.openStorePage(this, "org.videolan.vlc");
        }
    }

    @Override
    public void onFavoriteClicked() {
        if (movie == null) {
            return;
        }
        toggleFavorite(movie.getSeriesId(), 3);
    }
}
