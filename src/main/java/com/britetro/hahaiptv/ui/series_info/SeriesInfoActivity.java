/*
 * Shows one series' seasons and episodes, plays a chosen episode with the stored player choice,
 * and toggles the series as a favorite. onCreate reads the series id passed under "id", asks the
 * view model to load season data and observes it; each delivery rebuilds the season and episode
 * lists. Tapping a season swaps the episode list, and the first season is shown by default. The
 * favorite button text reflects the stored favorite flag for the id with type 4, and
 * onFavoriteClick flips that flag through the view model.
 */
package com.britetro.hahaiptv.ui.series_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.EpisodeAdapter;
import com.britetro.hahaiptv.adapter.SeasonAdapter;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.Episode;
import com.britetro.hahaiptv.model.vod.VodDetails;
import com.britetro.hahaiptv.databinding.SeriesInfoBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.ExternalPlayers;

import java.util.List;

import javax.inject.Inject;

public class SeriesInfoActivity extends BaseActivity<SeriesInfoBaseBinding, SeriesInfoViewModel> implements SeriesInfoView {
    @Inject
    ViewModelFactory viewModelFactory;
    SeriesInfoBaseBinding binding;
    SeriesInfoViewModel viewModel;
    /**
     * Set only when the intent carries an id; favorite toggling uses it.
     */
    private String seriesId;
    private EpisodeAdapter episodeAdapter;
    private SeasonAdapter seasonAdapter;
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_series_info;
    }

    @Override
    public SeriesInfoViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesInfoViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        String id = getIntent().getStringExtra("id");
        // Without an id nothing loads and the button keeps whatever text it already had.
        if (id != null) {
            seriesId = id;
            viewModel.loadSeasons(seriesId);
            viewModel.getSeasonData().observe(this, this::setupSeasons);
            // 4 is the item type this screen uses for both the check and the toggle; the two must
            // match, or the button would reflect a different record from the one being written.
            if (isFavorite(seriesId, 4)) {
                binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
            } else {
                binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
            }
        }
    }
    private boolean isFavorite(String seriesId, int type) {
        return viewModel.getDataManager().isItemFavorite(seriesId, type);
    }
    /**
     * Runs on each season data delivery. The adapters are recreated, so a new VodDetails fully
     * replaces the previous lists.
     */
    private void setupSeasons(VodDetails vodDetails) {
        episodeAdapter = new EpisodeAdapter(this);
        seasonAdapter = new SeasonAdapter(this, vodDetails.getSeasons());
        binding.episodesList.setAdapter(episodeAdapter);
        binding.seasonsList.setAdapter(seasonAdapter);
        binding.seasonsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches the seasons list index because the season adapter was built
                // from that same list.
                showEpisodes(vodDetails.getSeasons().get(position).getEpisodes());
            }
        });
        // A series with no seasons gets an empty episode list instead of an index error.
        if (!vodDetails.getSeasons().isEmpty()) {
            showEpisodes(vodDetails.getSeasons().get(0).getEpisodes());
        }
        binding.episodesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Episode episode = (Episode) episodeAdapter.getItem(position);
                String url = episode.streamUrl;
                Intent playerIntent;
                // The stored choice picks the player. 0 opens VodVlcActivity and 1 opens
                // VodActivity. 2 and any other value hand the URL to an installed external app
                // found by package name, or open its store page when that app is missing.
                int player = viewModel.getDataManager().getPlayerSeries();
                if (player == 0) {
                    playerIntent = new Intent(SeriesInfoActivity.this, VodVlcActivity.class);

                } else if (player == 1) {
                    playerIntent = new Intent(SeriesInfoActivity.this, VodActivity.class);
                } else if (player == 2) {
                    if (ExternalPlayers.isAppInstalled(SeriesInfoActivity.this, "com.mxtech.videoplayer.ad")) {
                        ExternalPlayers.playWithMxPlayer(SeriesInfoActivity.this, Uri.parse(url));
                    } else {
                        ExternalPlayers.openStorePage(SeriesInfoActivity.this, "com.mxtech.videoplayer.ad");
                    }
                    // The external branches return early because they start their own activity;
                    // only the in-app players get the stream_name and stream_link extras below.
                    return;
                }
                else {
                    if (ExternalPlayers.isAppInstalled(SeriesInfoActivity.this, "org.videolan.vlc")) {
                        ExternalPlayers.playWithVlc(SeriesInfoActivity.this,Uri.parse(url));
                    }
                    else {
                        ExternalPlayers.openStorePage(SeriesInfoActivity.this, "org.videolan.vlc");
                    }
                    return;
                }
                playerIntent.putExtra("stream_name", episode.getEpisodeName());
                playerIntent.putExtra("stream_link", url);
                startActivity(playerIntent);
            }
        });
    }
    private void showEpisodes(List<Episode> episodes) {
        episodeAdapter.setEpisodes(episodes);
        episodeAdapter.notifyDataSetChanged();
        // Clearing and then requesting focus, including from touch, moves focus onto the refreshed
        // episode list; selecting row 0 makes key navigation start at the first episode.
        binding.episodesList.clearFocus();
        binding.episodesList.requestFocus();
        binding.episodesList.requestFocusFromTouch();
        binding.episodesList.setSelection(0);
    }

    @Override
    public void onFavoriteClick() {
        toggleFavorite(seriesId, 4);
    }
    /**
     * The button text changes at once to the intended state, while the view model's write may
     * finish later on another thread.
     */
    private void toggleFavorite(String seriesId, int type) {
        if (isFavorite(seriesId, type)) {
            viewModel.updateFlag(ChannelAction.FAVORITE, false, seriesId, type);
            binding.favoriteButton.setText(getResources().getString(R.string.add_fav));
        } else {
            viewModel.updateFlag(ChannelAction.FAVORITE, true, seriesId, type);
            binding.favoriteButton.setText(getResources().getString(R.string.remove_fav));
        }
    }
}
