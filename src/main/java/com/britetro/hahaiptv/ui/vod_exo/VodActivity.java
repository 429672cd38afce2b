/*
 * Plays the stream named by the launching intent's "stream_link" extra in an ExoPlayer and shows
 * its "stream_name" as the title, with buttons for track selection and resize mode. onCreate binds
 * the views and installs a cookie handler, then initFromIntent reads the link and calls
 * initializePlayer, which builds the track selector, the player and a media source chosen by
 * buildMediaSource. The player is released on pause (API 23 and below) or on stop (above), with
 * its track parameters saved first. onResume rebuilds it from the kept playerUri, so track choices
 * survive the rebuild.
 */
package com.britetro.hahaiptv.ui.vod_exo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.britetro.hahaiptv.QuickPlayerApp;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.databinding.VodExoBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.utils.LayoutUtils;
import com.britetro.hahaiptv.utils.TrackSelectionDialog;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Inject;

public class VodActivity extends BaseActivity<VodExoBaseBinding, VodViewModel> {
    @BindView(R.id.player_view)
    PlayerView playerView;

    @BindView(R.id.exo_pause)
    Button btnPause;
    @BindView(R.id.md_movie_name)
    TextView movieNameTxtView;

    @BindView(R.id.track_selector)
    Button selectTracksButton;
    /**
     * Assigned in initFromIntent and then replaced in initializePlayer before buildMediaSource
     * reads it, so the media source always uses the factory built in initializePlayer.
     */
    DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;

    private DefaultTrackSelector trackSelector;
    /**
     * Track selection settings kept across player rebuilds: releasePlayer saves them from the old
     * selector and initializePlayer applies them to each new one.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    /**
     * Blocks a second track dialog from opening; set when one opens and cleared by that dialog's
     * dismiss callback.
     */
    private boolean trackDialogShowing;

    /**
     * One manager for the class, shared by all its instances; the static block below sets its
     * policy, and onCreate makes it the process-wide default.
     */
    private static final CookieManager cookieManager = new CookieManager();

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod;
    }   // Layout XML

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event, down or up, reveals the controller first; the activity's normal
        // handling then gets the event, and the player view treats it as a media key only if that
        // handling did not consume it.
        playerView.showController();
       return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
    }

    VodExoBaseBinding binding;
    @Inject
    ViewModelFactory viewModelFactory;
    VodViewModel viewModel;

    static {
        // Cookies are accepted only from the server the request was sent to.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // Views must be bound before initFromIntent, which writes to the bound title view and
        // player view.
        ButterKnife.bind(this);
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Replaces the JVM-wide default handler unless it is already this class's manager, so
        // connections made through the default HTTP stack share its cookies.
        if (currentHandler != cookieManager) CookieHandler.setDefault(cookieManager);
        initFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private DataSource.Factory buildDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }

    private MediaSource buildMediaSource(Uri uri) {

        // A stored download takes priority: when the app's download tracker holds a request for
        // this uri, the source reads the downloaded data and the network type checks below are
        // skipped.
        @Nullable
        DownloadRequest downloadRequest =
                ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (downloadRequest != null) {
            return DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
        }
        // The type is inferred from the uri, for example a path ending in .m3u8 gives TYPE_HLS and
        // .mpd gives TYPE_DASH; anything unrecognised is TYPE_OTHER and is played progressively.
        @C.ContentType
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                 return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                 return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                 return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                // Any type outside the four handled ones throws rather than returning null.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private Uri playerUri;

    private void initFromIntent(){
        Intent i = getIntent();
        // Reset on each call; when the extra is missing it stays null, and initializePlayer then
        // does nothing, both now and when onResume calls it again.
        playerUri = null;
        if (i.getStringExtra("stream_link") != null) {
            playerUri = Uri.parse(i.getStringExtra("stream_link"));
        }
        if (i.getStringExtra("stream_name") != null) {
            movieNameTxtView.setText(i.getStringExtra("stream_name"));
        }
        binding.playerView.setVisibility(View.VISIBLE);
        // Starts from default track parameters, which releasePlayer later overwrites with whatever
        // the user chose in the dialog.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        dataSourceFactory = buildDataSourceFactory();
        initializePlayer(playerUri);
    }


    private void initializePlayer(Uri playerUri) {
        // A null uri is ignored entirely, so no player is created.
        if (playerUri != null) {
            // Any earlier player is released first, which also saves its track parameters for the
            // new selector built below.
            releasePlayer();
            // This factory replaces the one from initFromIntent and is the one buildMediaSource
            // reads.
            dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "hahaiptv"));
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            @Nullable
            RenderersFactory renderersFactory =
                    ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);
            SimpleExoPlayer.Builder builder =
                    new SimpleExoPlayer.Builder(this, renderersFactory)
                            .setTrackSelector(trackSelector);
            player = builder.build();
            player.addListener(new PlayerEventListener());
            // Playback begins by itself once prepare has buffered enough data.
            player.setPlayWhenReady(true);
            // The player is attached to playerView only when LayoutUtils.canShowPlayer allows it;
            // otherwise the view keeps no player while this one still prepares.
            if (LayoutUtils.canShowPlayer(this))
                playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new PlaybackErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            // FILL stretches the video to the view's bounds; setVideoAspectSize cycles onward from
            // this mode.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            mediaSource = buildMediaSource(playerUri);
            player.prepare(mediaSource);

            playerView.showController();
            // Called again on every state change, since selectable tracks are known only after the
            // source has been prepared.
            updateSelectTracksButton();
        }
    }

    /**
     * Turns a playback failure into the text playerView shows; only decoder initialization
     * failures from a renderer get a specific message, and every other error gets the generic one.
     */
    private class PlaybackErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // No codec info means no usable decoder was found, and the message says
                    // whether querying failed, a secure decoder was required, or none exists for
                    // the mime type; with codec info, the named decoder was found but could not be
                    // created.
                    if (decoderInitializationException.codecInfo == null) {
                        if (cause.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    getString(
                                            R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString =
                                getString(
                                        R.string.error_instantiating_decoder,
                                        decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    /**
     * Keeps the controller and the track button in step with playback, and recovers live streams
     * that have fallen behind.
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // When the media ends the controller is shown so the user sees that playback has
            // stopped.
            if (playbackState == Player.STATE_ENDED) {
                playerView.showController();
            }
            updateSelectTracksButton();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            player.getPlayerError();
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            if (!isBehindLiveWindowError(e)) {
                updateSelectTracksButton();
                playerView.showController();
            } else {
                // The position has fallen out of the live stream's available window, so the player
                // jumps to the default position and prepares again, resuming at the live edge
                // without showing an error.
                player.seekToDefaultPosition();
                player.prepare();
            }
        }
    }

    /**
     * Walks the whole cause chain of a source error, so a BehindLiveWindowException wrapped at any
     * depth still counts; renderer and other error types never match.
     */
    private static boolean isBehindLiveWindowError(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // From API 24 a paused activity can still be visible in multi-window mode, so there the
        // release waits for onStop; onStart and onResume mirror the same split.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the player that onPause/onStop released is built again
        if (player == null) {
            // On first launch the player already exists from onCreate, so this rebuild only
            // happens after a release.
            initializePlayer(playerUri);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Does nothing when no player exists; otherwise the parameters are saved before trackSelector
     * is cleared, because saveTrackSelectorParameters reads that field.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackSelectorParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void updateSelectTracksButton() {
        selectTracksButton.setEnabled(
                player != null && TrackSelectionDialog.hasSelectableTracks(trackSelector));
    }

    @OnClick(R.id.track_selector)
    public void setSelectTracksButtonClick(View view) {
        // The view check ties this handler to the track button only, and trackDialogShowing stops
        // a second dialog while one is open.
        if (view == selectTracksButton
                && !trackDialogShowing
                && TrackSelectionDialog.hasSelectableTracks(trackSelector)) {
            trackDialogShowing = true;
            TrackSelectionDialog.create(
                            trackSelector, dismissedDialog -> trackDialogShowing = false)
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public VodViewModel createViewModel() {
        // Also stores the view model in the field that onCreate uses for setNavigator.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VodViewModel.class);
        return viewModel;
    }

    private void saveTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }
    @OnClick(R.id.aspect_ratio)
    public void setVideoAspectSize() {
        // Cycles the resize modes in their constant order, FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2,
        // FILL 3, ZOOM 4, wrapping from ZOOM back to FIT; starting from FILL as set in
        // initializePlayer, successive presses give ZOOM, FIT, FIXED_WIDTH, FIXED_HEIGHT, then
        // FILL.
        int videoResize = playerView.getResizeMode();
        if (videoResize == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }else {
            playerView.setResizeMode(videoResize + 1);
        }
    }
}
