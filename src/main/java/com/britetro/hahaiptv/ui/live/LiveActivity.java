/*
 * Plays live TV channels with either ExoPlayer or LibVLC. onCreate picks the player once from the
 * "id" intent extra and stores the choice in playerType, and every lifecycle and playback method
 * branches on it. Categories arrive from the view model into categoryAdapter. Picking one loads
 * its channels into channelAdapter, and the first channel list that arrives starts playback.
 * Remote keys, taps, list clicks and typed channel numbers all go through playChannel, which sends
 * locked channels to a password prompt and otherwise plays the stream, shows the info banner and
 * schedules EPG loading. currentPosition and currentCategory index into the two adapters, and one
 * handler runs the delayed banner-hide, EPG and digit-check tasks.
 */
package com.britetro.hahaiptv.ui.live;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.britetro.hahaiptv.QuickPlayerApp;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.LiveAdapter;
import com.britetro.hahaiptv.adapter.LiveCatAdapter;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.databinding.LiveBinding;
import com.britetro.hahaiptv.di.module.GlideRequestManagerProvider;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.LayoutUtils;
import com.britetro.hahaiptv.utils.TrackSelectionDialog;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.DisplayManager;

public class LiveActivity extends BaseActivity<LiveBinding, LiveViewModel> implements LiveView {

    private static final String TAG = LiveActivity.class.getName();
    /**
     * One cookie store shared by the whole process. onCreate installs it as the default
     * CookieHandler, so HTTP code that consults CookieHandler shares cookies across channel
     * changes and activity recreations.
     */
    private static final CookieManager cookieManager = new CookieManager();
    /**
     * Passed to LibVLC when views are attached. It is created only in setupVlcPlayer, so it stays
     * null on the ExoPlayer path.
     */
    public DisplayManager displayManager;
    /**
     * Rebuilt in playExoMedia with the account's user agent before buildMediaSource reads it, so
     * buildMediaSource must only run after that assignment.
     */
    DataSource.Factory dataSourceFactory;
    /**
     * These three buttons live inside the settings popup and are found in setupSettingsPopup.
     * showChannelOptions rebinds their click handlers every time it opens, so each handler acts on
     * the channel that was long-pressed last.
     */
    Button favoriteButton;
    Button lockButton;
    Button archiveButton;
    private PopupWindow settingsPopup;
    /**
     * The SearchView's inner text field, looked up by the appcompat id in setupSearch. hideSearch
     * clears it, which also fires the query listener with an empty query.
     */
    EditText searchEditText;
    private LiveAdapter channelAdapter;
    private LiveCatAdapter categoryAdapter;
    /**
     * The LibVLC engine, player, video output and current media are created only on the VLC path.
     * On the ExoPlayer path they stay null.
     */
    private LibVLC libVlc = null;
    private MediaPlayer vlcPlayer = null;
    private IVLCVout vlcVout;
    private Media vlcMedia;
    @Inject
    ViewModelFactory viewModelFactory;
    private LiveViewModel viewModel;
    private LiveBinding binding;
    /**
     * trackParameters survives player rebuilds. releaseExoPlayer copies the selector's current
     * parameters into it, and playExoMedia applies it to each new selector, so track choices carry
     * over from channel to channel.
     */
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackParameters;
    /**
     * True until the first channel list arrives in loadChannels. It gates autoplay there and stops
     * onResume from resuming VLC before anything has played.
     */
    private boolean firstLoad = true;
    /**
     * Digits typed on the remote, concatenated as a 1-based channel number. It is cleared when a
     * channel plays or when the number is larger than the channel count.
     */
    private String channelNumberInput = "";
    /**
     * Created in the constructor and bound to the looper of the thread that constructs the
     * activity. All delayed UI tasks of this screen are posted to it.
     */
    private Handler handler;
    /**
     * Reused for two jobs: hiding the info banner, and the repeating digit check during number
     * entry. Each place that reassigns it first removes the previously posted instance, so only
     * the newest one is pending.
     */
    private Runnable hideInfoRunnable;
    private Runnable epgRunnable;
    /**
     * Counts how many times the digit check has rescheduled itself. Each new digit resets it to 0.
     */
    private int retryCount;

    private MediaSource mediaSource;
    private SimpleExoPlayer exoPlayer;
    /**
     * The last channel passed to playExoMedia. onResume replays it after onPause or onStop
     * released the player.
     */
    private LiveStream playingChannel;
    /**
     * Holds either "EXOPlayer" or "VLC Player". Every branch compares against the literal
     * "EXOPlayer", so any other value means VLC.
     */
    private String playerType = "EXOPlayer";
    private boolean trackDialogShowing;
    /**
     * currentPosition indexes channelAdapter and currentCategory indexes categoryAdapter.
     * currentCategory starts at 1, so the search reset, refreshGroups and the info banner read
     * category position 1 until the user picks a category.
     */
    private int currentPosition = 0, currentCategory = 1;
    private GestureDetector gestureDetector;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public LiveActivity() {
        // The handler exists from construction, before any lifecycle callback can post to it.
        handler = new Handler();
    }

    public void setTimeZone(Context context) {
        // the account's time zone becomes the default, so times show as the provider gives them
        String timeZone = viewModel.getDataManager().getTimeZone();
        // A null zone keeps the device default. An unknown ID given to TimeZone.getTimeZone yields
        // GMT, which would then become the default for all time formatting.
        if (timeZone != null) {
            TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        }
    }

    @Override
    public LiveViewModel createViewModel() {
        // The view model is also kept in a field because onCreate and nearly every helper here
        // read it directly.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (isSearchVisible()) {
                    hideSearch();
                    return true;
                } else if (isChannelListVisible()) {
                    hideInfoOverlay();
                    return true;
                }
                // On the VLC path exoPlayer is null, so releaseExoPlayer returns without doing
                // anything, and VLC is released in onDestroy instead.
                if (binding.playerView != null) {
                    releaseExoPlayer();
                }
                finish();
            }
            if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    showChannelList();
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() || KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
                // Acts only when neither the overlay nor the banner is showing. Removing the
                // pending hideInfoRunnable before posting a new one keeps an older timer from
                // hiding the banner before its full 8000 ms.
                if (!isChannelListVisible() && binding.channelDetailsLayout.getVisibility() == View.GONE) {
                    binding.channelDetailsLayout.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(hideInfoRunnable);
                    hideInfoRunnable = () -> binding.channelDetailsLayout.setVisibility(View.GONE);
                    handler.postDelayed(hideInfoRunnable, 8000);
                }
            }
            if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    // DOWN steps back and wraps. With 10 channels, position 0 becomes 10 - 1 = 9
                    // and position 4 becomes 3.
                    currentPosition = (currentPosition == 0 ? channelAdapter.getCount() : currentPosition) - 1;
                    playChannel(currentPosition);
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    // UP steps forward and wraps. With 10 channels, position 9 returns to 0 and
                    // any other position adds 1.
                    currentPosition = currentPosition == channelAdapter.getCount() - 1 ? 0 : currentPosition + 1;
                    playChannel(currentPosition);
                    return true;
                }
            }
            //NUMBERS from 0 to 9
            if (KeyEvent.KEYCODE_0 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "0";
                    binding.inputKeyText.setText(channelNumberInput);
                    // The whole buffer is parsed as a 1-based number. With 25 channels, typing 3
                    // and then 0 gives 30, index 29; that is past the last index 24, so the text
                    // shows the not-found message and the buffer resets.
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    // Typing 0 alone gives index -1, which passes this check. handleDigitInput
                    // later rejects it through its index >= 0 test and clears the buffer.
                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }

            }
            // Digit 1 works like 0. With 12 channels, typing 1 then 3 gives index 12, past the
            // last index 11, so the buffer resets.
            if (KeyEvent.KEYCODE_1 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "1";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 2 works like 0. With 30 channels, typing 2 gives index 1, which is in range,
            // and handleDigitInput starts the wait before playing.
            if (KeyEvent.KEYCODE_2 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "2";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 3 works like 0, with the same range test against channelAdapter.getCount().
            if (KeyEvent.KEYCODE_3 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "3";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 4 works like 0. With 40 channels, typing 4 then 4 gives index 43, which is
            // rejected.
            if (KeyEvent.KEYCODE_4 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "4";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 5 works like 0. Each accepted digit restarts handleDigitInput's wait from
            // zero.
            if (KeyEvent.KEYCODE_5 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "5";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 6 works like 0, appending 6 to the buffer.
            if (KeyEvent.KEYCODE_6 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "6";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 7 works like 0. If the channel list overlay is visible, the key is not
            // consumed here and reaches the list.
            if (KeyEvent.KEYCODE_7 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "7";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 8 works like 0, appending 8 to the buffer.
            if (KeyEvent.KEYCODE_8 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "8";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
            // Digit 9 works like 0. Once the buffer exceeds the channel count it is cleared, so
            // the next digit starts a new number.
            if (KeyEvent.KEYCODE_9 == event.getKeyCode()) {
                if (!isChannelListVisible()) {
                    if (binding.inputKeyText.getVisibility() == View.GONE) {
                        binding.inputKeyText.setVisibility(View.VISIBLE);
                    }
                    channelNumberInput += "9";
                    binding.inputKeyText.setText(channelNumberInput);
                    int index = Integer.parseInt(channelNumberInput);
                    index -= 1;

                    if (index > channelAdapter.getCount() - 1) {
                        binding.inputKeyText.setText("No exist data");
                        channelNumberInput = "";
                    } else {
                        handleDigitInput();
                    }
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void switchAspectRatio() {
        // ExoPlayer cycles its resize modes by adding 1 to the integer constant and wraps from
        // ZOOM back to FIT. This depends on AspectRatioFrameLayout's constants running FIT 0,
        // FIXED_WIDTH 1, FIXED_HEIGHT 2, FILL 3, ZOOM 4.
        if (playerType.equals("EXOPlayer")) {
            if (binding.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else {
                binding.playerView.setResizeMode(binding.playerView.getResizeMode() + 1);
            }
        } else {
            // VLC moves to the next ScaleType ordinal modulo SURFACE_SCALES_COUNT, so the last
            // scale wraps to the first. attachVlcViews resets the scale to SURFACE_FILL on every
            // attach.
            int currentScaleTypeIndex = (vlcPlayer.getVideoScale().ordinal() + 1) % MediaPlayer.SURFACE_SCALES_COUNT;
            setVlcScale(MediaPlayer.ScaleType.values()[currentScaleTypeIndex]);
        }

    }


    @Override
    public void onBackPressed() {
        if (isSearchVisible()) {
            hideSearch();
            return;
        } else if (isChannelListVisible()) {
            hideInfoOverlay();
        } else {
            if (playerType.equals("EXOPlayer")) {
                if (binding.playerView != null) {
                    releaseExoPlayer();
                }
            } else {
                if (vlcPlayer != null) {
                    vlcPlayer.stop();
                }
            }
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        CookieHandler currentHandler = CookieHandler.getDefault();
        // The default is replaced only when another handler is installed, so a recreated activity
        // keeps using the same cookie store.
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        setTimeZone(this);
        if (getIntent().getStringExtra("id").equals("EXOPlayer")) {
            binding.playerView.setVisibility(View.VISIBLE);
            playerType = "EXOPlayer";
            setupExoPlayer();
        } else {
            binding.vlcVideoLayout.setVisibility(View.VISIBLE);
            playerType = "VLC Player";
            setupVlcPlayer();
        }
    }

    /**
     * Starts from default track parameters. The ExoPlayer instance itself is built later, in
     * playExoMedia, when the first channel plays. Only this path shows the tracks button.
     */
    private void setupExoPlayer() {
        trackParameters = new DefaultTrackSelector.ParametersBuilder().build();
        setupAdapters();
        binding.tracksButton.setVisibility(View.VISIBLE);
        binding.aspectButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!playerType.equals("EXOPlayer")) {
            if (vlcPlayer != null) {
                vlcPlayer.release();
                vlcVout.detachViews();
                libVlc.release();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (playerType.equals("EXOPlayer")) {
            // On API 23 and below ExoPlayer is released in onPause. Above 23 it is released in
            // onStop, because from API 24 a paused activity can still be visible in multi-window
            // mode.
            if (Util.SDK_INT <= 23) {
                if (binding.playerView != null) {
                    binding.playerView.onPause();
                }
                releaseExoPlayer();
            }
        } else {
            // VLC pauses and detaches its views only when it is playing. onStop then stops it in
            // every case.
            if (vlcPlayer.isPlaying()) {
                vlcPlayer.pause();
                vlcVout.detachViews();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playerType.equals("EXOPlayer")) {
            // Above API 23 the PlayerView resumes at start, matching the release in onStop.
            if (Util.SDK_INT > 23) {
                if (binding.playerView != null) {
                    binding.playerView.onResume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // what onPause/onStop released or stopped starts again
        if (playerType.equals("EXOPlayer")) {
            // exoPlayer is null after a release. A null playingChannel means nothing has played
            // yet, so the first playback is left to loadChannels.
            if (exoPlayer == null && playingChannel != null) {
                playExoMedia(playingChannel);
            }
        } else if (!firstLoad && !vlcPlayer.isPlaying()) {
            if (!vlcVout.areViewsAttached()) {
                attachVlcViews();
            }
            vlcPlayer.play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerType.equals("EXOPlayer")) {
            if (Util.SDK_INT > 23) {
                if (binding.playerView != null) {
                    binding.playerView.onPause();
                }
                releaseExoPlayer();
            }
        } else {
            // VLC is stopped and its views detached. onResume reattaches them and calls play again
            // on the same media.
            vlcPlayer.stop();
            vlcPlayer.getVLCVout().detachViews();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the gesture detector first. GestureListener.onDown returns true, which
        // makes the detector follow the gesture so that onSingleTapUp fires.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void openSearch() {
        showSearch();
    }

    @Override
    public void refreshChannels() {
        viewModel.loadChannels();
    }

    @Override
    public void refreshGroups() {
        // Reloads the channels of the category at currentCategory, which is position 1 until the
        // user picks another.
        loadChannels(categoryAdapter.getCategory(currentCategory).getCategoryId());
    }

    private boolean isFavorite(String streamId, int type) {
        return viewModel.getDataManager().isItemFavorite(streamId, type);
    }

    private boolean isLocked(String streamId, int type) {
        return viewModel.getDataManager().isItemLocked(streamId, type);
    }

    private void hideSystemUi() {
        // Hides the navigation bar and status bar. The banner's hide task calls this so the
        // picture returns to full screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void hideInfoOverlay() {
        // isChannelListVisible reads menuLayout, so hiding it is what key handling treats as
        // closing the list.
        binding.menuLayout.setVisibility(View.GONE);
        binding.toolsLayout.setVisibility(View.GONE);
    }

    private void hideSearch() {
        binding.searchView.setVisibility(View.GONE);
        // Clearing the text triggers onQueryTextChange with an empty query, which reloads the
        // current category's channels.
        searchEditText.setText("");
        binding.searchView.clearFocus();
        binding.groupList.setVisibility(View.VISIBLE);
    }

    @TargetApi(17)
    private void attachVlcViews() {
        vlcPlayer.attachViews(binding.vlcVideoLayout, displayManager, true, false);
        setVlcScale(MediaPlayer.ScaleType.SURFACE_FILL);
    }

    private void setVlcScale(MediaPlayer.ScaleType scaleType) {
        vlcPlayer.setVideoScale(scaleType);
    }

    private void setupAdapters() {
        // Both setup paths call this before any channel plays. It creates the adapters, gesture
        // detector, popup and search, wires the list listeners, and starts observing categories.
        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);
        binding.channelList.setAdapter(channelAdapter);
        binding.groupList.setAdapter(categoryAdapter);
        gestureDetector = new GestureDetector(this, new GestureListener());
        setupSettingsPopup();
        setupSearch();
        binding.channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // currentPosition is updated so that UP/DOWN zapping continues from the clicked
                // row.
                currentPosition = position;
                playChannel(position);
            }
        });
        binding.channelList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                LiveStream channel = channelAdapter.getChannel(position);
                showChannelOptions(channel);
                return true;
            }
        });
        binding.groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChannelCategory category = categoryAdapter.getCategory(position);
                // Unlocked categories load at once and reset the position to 0. A locked category
                // needs the stored password, or, if none has been set yet, a dialog to create one;
                // the category then stays closed until the user taps it again.
                if (!category.getLocked()) {
                    loadChannels(category.getCategoryId());
                    currentCategory = position;
                    currentPosition = 0;
                } else if (!isPasswordNotSet()) {
                    promptPasswordForCategory(category, position);
                } else {
                    showCreatePasswordDialog();
                }
            }
        });
        observeCategories();
    }

    private void setupVlcPlayer() {
        ArrayList<String> argumentsList = new ArrayList<>();
        // The options are passed straight to LibVLC: -vvv for verbose logging and --fullscreen.
        argumentsList.add("-vvv");
        argumentsList.add("--fullscreen");

        displayManager = new DisplayManager(this, null, false, false, false);

        libVlc = new LibVLC(this, argumentsList);
        // The account's user agent string is given to LibVLC both as the application name and as
        // the HTTP user agent.
        libVlc.setUserAgent(viewModel.getDataManager().getUserAgent(), viewModel.getDataManager().getUserAgent());
        vlcPlayer = new MediaPlayer(libVlc);
        vlcVout = vlcPlayer.getVLCVout();
        setupAdapters();
        binding.tracksButton.setVisibility(View.GONE);
        binding.aspectButton.setVisibility(View.VISIBLE);
    }

    private void setupSettingsPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        // The final true makes the popup focusable, so remote keys go to its buttons while it is
        // open.
        settingsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsPopup.setOutsideTouchable(true);
        settingsPopup.setTouchable(true);
        // A background drawable is set so that outside touches dismiss the popup; older Android
        // versions ignore setOutsideTouchable without one.
        settingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        favoriteButton = popupView.findViewById(R.id.btn_favorite);
        lockButton = popupView.findViewById(R.id.btn_lock);
        archiveButton = popupView.findViewById(R.id.btn_archive);
    }

    private void setupSearch() {
        searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    searchEditText.setShowSoftInputOnFocus(true);
                }
                showKeyboard(view);
            }
        });
        ((ImageView) binding.searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close_white_24dp);
        ((ImageView) binding.searchView.findViewById(R.id.search_button)).setImageResource(R.drawable.ic_search_white);
        // setIconified(false) shows the field expanded, and clearFocus keeps the keyboard from
        // opening until the field is clicked.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Queries of three or more characters search all channels. Clearing the query
                // reloads the current category. One or two characters leave the list unchanged.
                if (!query.isEmpty() && query.length() >= 3) {
                    viewModel.searchChannels(query);
                } else if (query.length() == 0) {
                    viewModel.loadCategoryChannels(categoryAdapter.getCategory(currentCategory).getCategoryId());
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

    }

    private void showKeyboard(View view) {
        // A missing input service is simply skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    private void showChannelList() {
        binding.menuLayout.setVisibility(View.VISIBLE);
        binding.toolsLayout.setVisibility(View.VISIBLE);
        // The list takes focus and scrolls to currentPosition, so the playing channel is the
        // highlighted row.
        binding.channelList.requestFocus();
        binding.channelList.setSelection(currentPosition);
        binding.channelList.smoothScrollToPosition(currentPosition);
    }


    private void promptPasswordForChannel(int index) {
        // Asks for the stored password before playing a locked channel. On a match it plays the
        // channel at index without re-checking the lock, then repeats playChannel's follow-up
        // steps. Empty input is always rejected, and the dialog closes whether or not the password
        // matched.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View promptsView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        final EditText passwordInput = promptsView.findViewById(R.id.password);

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // The keyboard does not open on focus; clicking the field opens it through
            // showKeyboard.
            passwordInput.setShowSoftInputOnFocus(false);
        }
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button okButton = promptsView.findViewById(R.id.enter_password);

        alertDialog.setView(promptsView);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputPassword = passwordInput.getText().toString();
                String password = viewModel.getDataManager()
                        .getUserPassword();
                if (!inputPassword.isEmpty() && inputPassword.equals(password)) {
                    // The channel is looked up when OK is pressed, so if the list was replaced in
                    // the meantime, index refers to the new list.
                    LiveStream channel = channelAdapter.getChannel(index);
                    if (channel != null) {
                        if (playerType.equals("EXOPlayer")) {
                            playExoMedia(channel);
                        } else {
                            playVlcMedia(channel);
                        }
                        showChannelInfo(index);
                        hideInfoOverlay();
                        channelNumberInput = "";

                        if (isSearchVisible()) {
                            hideSearch();
                            loadChannels(channel.getCategoryId().toString());
                        }
                    }
                } else {
                    showToast(getString(R.string.wrong_password));
                }
                dialog.dismiss();
            }

        });

    }

    private void showChannelOptions(LiveStream channel) {
        // Opens the popup centred over the player view. The archive button appears only when
        // getTvArchive is 1. The labels reflect the channel's current favourite and lock flags,
        // using item type 1 as everywhere else on this screen.
        settingsPopup.showAtLocation(binding.playerView, Gravity.CENTER, 0, 0);
        if (channel.getTvArchive() == 1) {
            archiveButton.setVisibility(View.VISIBLE);
        } else {
            archiveButton.setVisibility(View.GONE);
        }
        favoriteButton.setText(isFavorite(channel.getStreamId().toString(), 1) ? getResources().getString(R.string.remove_fav) : getResources().getString(R.string.add_fav));
        lockButton.setText(isLocked(channel.getStreamId().toString(), 1) ? getResources().getString(R.string.remove_lock) : getResources().getString(R.string.add_lock));
        archiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Archive playback builds an m3u8 URL through the view model and opens VodActivity
                // with the name and link extras. The popup stays open behind it.
                String url = viewModel.buildEpgUrl(channel.getStreamId().toString(), "m3u8");
                Intent i = new Intent(LiveActivity.this, VodActivity.class);
                i.putExtra("stream_name", channel.getStreamDisplayName());
                i.putExtra("stream_link", url);
                startActivity(i);
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite(channel, 1);
                settingsPopup.dismiss();
            }
        });
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored password, the create-password dialog opens and the popup stays
                // up, so the user can tap lock again after saving.
                if (isPasswordNotSet()) {
                    showCreatePasswordDialog();
                } else {
                    toggleLock(channel, 1);
                    settingsPopup.dismiss();
                }
            }
        });
    }


    private void showSearch() {
        binding.searchView.setVisibility(View.VISIBLE);
        binding.searchView.requestFocus();
        // The category list is hidden while searching; hideSearch brings it back.
        binding.groupList.setVisibility(View.GONE);
    }

    private void showChannelInfo(int index) {
        // Fills and shows the info banner for the channel at index. Pending hide and EPG tasks
        // from the previous channel are cancelled first, so fast zapping never shows a stale EPG.
        LiveStream channel = channelAdapter.getChannel(index);
        binding.channelDetailsLayout.setVisibility(View.GONE);
        handler.removeCallbacks(hideInfoRunnable);
        handler.removeCallbacks(epgRunnable);
        // Shows the 1-based number padded to three digits: index 6 becomes "007" and index 119
        // becomes "120".
        binding.channelNumberText.setText(String.format(Locale.ENGLISH, "%03d", index + 1));
        binding.channelNameText.setText(channel.getStreamDisplayName());
        binding.channelGroupText.setText(categoryAdapter.getCategory(currentCategory).getCategoryName());
        String iconUrl = channel.getStreamIcon();
        GlideRequestManagerProvider.getGlideRequestManager(getApplicationContext()).load(iconUrl)
                .fitCenter().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(binding.logoImage);
        binding.channelDetailsLayout.setVisibility(View.VISIBLE);

        hideInfoRunnable = () -> {
            binding.channelDetailsLayout.setVisibility(View.GONE);
            hideSystemUi();
        };

        binding.epgNowText.setText("");
        binding.epgNextText.setText("");
        // EPG is requested only for channels with hasEpg 1, and only 1500 ms after the banner
        // appears. Zapping within that time cancels the request through removeCallbacks.
        if (channel.hasEpg == 1) {
            epgRunnable = () -> showEpg(channel.getStreamId().toString());
            handler.postDelayed(epgRunnable, 1500);
        }

        // After 8 seconds the banner hides and the system bars are hidden again.
        handler.postDelayed(hideInfoRunnable, 8 * 1000);
    }

    private void handleDigitInput() {
        // Starts a polling loop that plays the typed channel once input has been idle long enough.
        // The runnable calls itself: run 0 reschedules with the count at 1, then runs at 1, 2 and
        // 3 seconds reschedule again. The run at about 4 seconds finds the count at 4 and plays.
        // Each new digit removes the pending run and restarts from 0.
        retryCount = 0;
        handler.removeCallbacks(hideInfoRunnable);

        hideInfoRunnable = () -> {

            // If playChannel or the out-of-range check has already emptied the buffer, neither
            // branch runs and the loop ends.
            if (retryCount <= 3 && !channelNumberInput.isEmpty()) {
                scheduleDigitCheck();
            } else if (!channelNumberInput.isEmpty()) {
                int index = Integer.parseInt(channelNumberInput);
                index = index - 1;
                // With 25 channels, "07" gives index 6 and plays it, while "0" gives index -1 and
                // clears the buffer.
                if (index >= 0 && index < channelAdapter.getCount()) {
                    binding.inputKeyText.setVisibility(View.GONE);
                    currentPosition = index;
                    playChannel(index);
                } else {
                    channelNumberInput = "";
                    binding.inputKeyText.setVisibility(View.GONE);
                }
            }
        };
        hideInfoRunnable.run();
    }

    // Re-runs the pending digit check one second later.
    private void scheduleDigitCheck() {
        retryCount++;
        // postAtTime uses the uptimeMillis clock, which is the time base the handler schedules
        // against.
        long uptime = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(hideInfoRunnable, uptime);
    }

    private void showEpg(String streamId) {
        // Clears the now and next lines, asks the view model to load EPG for the stream, and
        // observes the result for this activity's lifecycle. Each call adds another observer on
        // the same LiveData.
        binding.epgNowText.setText("");
        binding.epgNextText.setText("");
        viewModel.loadEpg(streamId);
        viewModel.getEpg().observe(this, epg -> {
            String epgLine1;
            if (epg.getEpgListings() != null) {
                try {

                    // Listing 0 fills the "now" line and listing 1 the "next" line. Titles come
                    // Base64-encoded and are decoded with the platform default charset; times are
                    // cut down to HH:mm.
                    if (epg.getEpgListings().size() > 0) {
                        String startTime1 = formatTime((epg.getEpgListings().get(0).getStart()), "HH:mm");
                        String endTime1 = formatTime((epg.getEpgListings().get(0).getEnd()), "HH:mm");
                        byte[] data1 = Base64.decode(epg.getEpgListings().get(0).getTitle(), Base64.DEFAULT);
                        String title1 = new String(data1);
                        epgLine1 = String.format("%s : %s - %s", startTime1, endTime1, title1);
                        binding.epgNowText.setText(epgLine1);
                    }
                } catch (Exception ignored) {
                }
                // Each line is parsed in its own try, so a bad first entry does not block the
                // second. A failed line just stays empty.
                try {
                    if (epg.getEpgListings().size() > 1) {
                        String startTime2 = formatTime((epg.getEpgListings().get(1).getStart()), "HH:mm");
                        String endTime2 = formatTime((epg.getEpgListings().get(1).getEnd()), "HH:mm");
                        byte[] data2 = Base64.decode(epg.getEpgListings().get(1).getTitle(), Base64.DEFAULT);
                        String title2 = new String(data2);
                        String epgLine2 = String.format("%s : %s - %s", startTime2, endTime2, title2);
                        binding.epgNextText.setText(epgLine2);
                    }
                } catch (Exception ignored) {
                }
            }

        });
    }

    private void observeCategories() {
        // Every category list the view model delivers replaces the adapter contents.
        viewModel.getCategories().observe(this, categories -> categoryAdapter.setCategories(categories));
    }


    public void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    public String formatTime(String originalTime, String formatType) {
        // Parses text in the fixed pattern yyyy-MM-dd HH:mm:ss, read in the account's zone when
        // one is set, and writes it with formatType in the default zone, which setTimeZone already
        // set to that same zone. A start value with hour 21 and minute 30 becomes "21:30" with
        // "HH:mm". If parsing fails, the input is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType, Locale.ENGLISH);
        SimpleDateFormat originalFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (viewModel.getDataManager().getTimeZone() != null) {
            originalFormatter.setTimeZone(TimeZone.getTimeZone(viewModel.getDataManager().getTimeZone()));
        }
        Date date = null;
        try {
            date = originalFormatter.parse(originalTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? originalTime : formatter.format(date);
    }


    private void toggleFavorite(LiveStream mChannel, int type) {
        // Flips the stored favourite flag and mirrors it in the adapter, so the row updates
        // without reloading the list.
        if (isFavorite(mChannel.getStreamId().toString(), type)) {
            viewModel.setChannelFlag(ChannelAction.FAVORITE, false, mChannel.getStreamId().toString(), type);
            channelAdapter.setChannelFavorite(mChannel, 0);
        } else {
            viewModel.setChannelFlag(ChannelAction.FAVORITE, true, mChannel.getStreamId().toString(), type);
            channelAdapter.setChannelFavorite(mChannel, 1);
        }
    }

    private void toggleLock(LiveStream mChannel, int type) {
        // Locking takes effect at once. Unlocking needs the password through promptUnlockChannel.
        if (isLocked(mChannel.getStreamId().toString(), type)) {
            promptUnlockChannel(mChannel, type);
        } else {
            viewModel.setChannelFlag(ChannelAction.LOCK, true, mChannel.getStreamId().toString(), type);
            channelAdapter.setChannelLock(mChannel, 1);
        }
    }

    private void promptPasswordForCategory(ChannelCategory category, int index) {
        // currentCategory and currentPosition change only after the correct password is entered. A
        // wrong or empty input leaves the previous category selected.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View promptsView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        final EditText passwordInput = promptsView.findViewById(R.id.password);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            passwordInput.setShowSoftInputOnFocus(false);
        }
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button okButton = promptsView.findViewById(R.id.enter_password);
        alertDialog.setView(promptsView);
        final AlertDialog dialog = alertDialog.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = passwordInput.getText().toString();
                String password = viewModel.getDataManager()
                        .getUserPassword();
                if (!input.isEmpty() && input.equals(password)) {
                    currentCategory = index;
                    currentPosition = 0;
                    loadChannels(category.getCategoryId());
                    binding.channelList.requestFocus();
                    binding.channelList.setSelection(0);
                } else {
                    showToast(getString(R.string.wrong_password));
                }
                dialog.dismiss();
            }
        });
    }


    private void promptUnlockChannel(LiveStream mChannel, int type) {
        // Unlocks the channel only when the typed password equals the stored one. The flag is
        // written through the view model and mirrored in the adapter; on any other input the toast
        // shows and the lock stays.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View promptsView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        final EditText passwordInput = promptsView.findViewById(R.id.password);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            passwordInput.setShowSoftInputOnFocus(false);
        }
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });

        Button okButton = promptsView.findViewById(R.id.enter_password);

        alertDialog.setView(promptsView);
        final AlertDialog dialog = alertDialog.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputPassword = passwordInput.getText().toString();
                String password = viewModel.getDataManager()
                        .getUserPassword();
                if (!inputPassword.isEmpty() && inputPassword.equals(password)) {
                    viewModel.setChannelFlag(ChannelAction.LOCK, false, mChannel.getStreamId().toString(), type);
                    channelAdapter.setChannelLock(mChannel, 0);
                } else {
                    showToast(getString(R.string.wrong_password));
                }
                dialog.dismiss();
            }
        });
    }

    private void playChannel(int index) {
        // The path every kind of zapping uses. A null channel from the adapter does nothing. A
        // locked channel (type 1) goes to the password prompt. Otherwise the stream plays, the
        // banner shows, the overlay closes and the digit buffer is cleared.
        LiveStream channel = channelAdapter.getChannel(index);
        if (channel != null) {
            if (!isLocked(channel.getStreamId().toString(), 1)) {
                if (playerType.equals("EXOPlayer")) {
                    playExoMedia(channel);
                } else {
                    playVlcMedia(channel);
                }
                showChannelInfo(index);
                hideInfoOverlay();
                channelNumberInput = "";

                // When the channel was picked from search results, search is closed and the
                // channel's own category is reloaded, so the list matches what is playing.
                if (isSearchVisible()) {
                    hideSearch();
                    loadChannels(channel.getCategoryId().toString());

                }
            } else {
                promptPasswordForChannel(index);
            }
        }
    }

    private boolean isSearchVisible() {
        // Visibility of the views is the only state kept for search and the channel list; there
        // are no separate flags.
        return binding.searchView.getVisibility() == View.VISIBLE;
    }

    private boolean isChannelListVisible() {
        return binding.menuLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isPasswordNotSet() {
        String password = viewModel.getDataManager()
                .getUserPassword();
        // An empty stored password means none has been set. The stored value must not be null
        // here.
        return password.isEmpty();
    }

    private MediaSource buildMediaSource(Uri uri) {
        // A stream with a download request in the app's tracker plays through DownloadHelper from
        // that request. Otherwise the type comes from Util.inferContentType, which looks at the
        // path extension, such as .mpd, .ism or .m3u8.
        final DownloadRequest cachedStream = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (cachedStream != null) {
            return DownloadHelper.createMediaSource(cachedStream, dataSourceFactory);
        }

        int type = Util.inferContentType(uri);
        // 0 = DASH, 1 = SmoothStreaming, 2 = HLS, 3 = other
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private void loadChannels(String catId) {
        // The category id "-1" stands for the favourites list.
        if (catId.equals("-1")) {
            viewModel.loadFavoriteChannels();
        } else {
            viewModel.loadCategoryChannels(catId);
        }
        // Every call adds another observer on getChannels. Each delivered list replaces the
        // adapter contents and focuses the first row, and pressing left from the list moves focus
        // to rv_packages.
        viewModel.getChannels().observe(this, channels -> {
            channelAdapter.setChannels(channels);
            binding.channelList.requestFocus();
            binding.channelList.setSelection(0);
            binding.channelList.setSelectionAfterHeaderView();
            binding.channelList.setNextFocusLeftId(R.id.rv_packages);
            // Only the first delivered list starts playback. ExoPlayer goes through playChannel,
            // which checks the lock and ignores a null channel, so an empty first list still
            // clears firstLoad there. For VLC, a locked first channel gets its views attached
            // before the password prompt.
            if (firstLoad) {
                LiveStream first = channelAdapter.getChannel(currentPosition);
                if (playerType.equals("EXOPlayer")) {
                    playChannel(currentPosition);
                } else if (first == null) {
                    return; // no channels yet: the first list with channels starts VLC
                } else if (isLocked(first.getStreamId().toString(), 1)) {
                    attachVlcViews();
                    promptPasswordForChannel(currentPosition);
                } else {
                    playVlcWithListener(first);
                }
                firstLoad = false;
            }
        });
    }

    private void playExoMedia(LiveStream channel) {
        // Every channel gets a new ExoPlayer. playingChannel is recorded first so onResume can
        // rebuild playback. releaseExoPlayer saves the track parameters and nulls exoPlayer, so
        // the null check below always passes.
        playingChannel = channel;
        releaseExoPlayer();
        if (exoPlayer == null) {
            String streamUrl = channel.getStreamUrl();
            // The {user} and {pass} placeholders are replaced with the account credentials as
            // literal text. Pattern.quote and quoteReplacement keep characters such as $ or \ in a
            // credential from being read as regex syntax.
            String playerUrl = streamUrl.replaceAll(Pattern.quote("{user}"), Matcher.quoteReplacement(viewModel.getDataManager()
                    .getUsername()));
            playerUrl = playerUrl.replaceAll(Pattern.quote("{pass}"), Matcher.quoteReplacement(viewModel.getDataManager()
                    .getPassword()));

            Uri uri = Uri.parse(playerUrl);
            dataSourceFactory = new DefaultDataSourceFactory(this, viewModel.getDataManager()
                    .getUserAgent());

            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);

            trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
            trackSelector.setParameters(trackParameters);

            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this, renderersFactory);
            builder.setTrackSelector(trackSelector);
            exoPlayer = builder.build();
            exoPlayer.addListener(new PlayerEventListener());
            exoPlayer.setPlayWhenReady(true);
            // The view is attached only when LayoutUtils.canShowPlayer allows it; otherwise the
            // player runs without being attached to the view.
            if (LayoutUtils.canShowPlayer(this)) {
                binding.playerView.setPlayer(exoPlayer);
            }
            binding.playerView.setUseController(false);
            binding.playerView.setErrorMessageProvider(new PlaybackErrorProvider());
            binding.playerView.setKeepScreenOn(true);
            // Resize mode is reset to FILL on every channel change, discarding any mode picked
            // with switchAspectRatio.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mediaSource = buildMediaSource(uri);

            // The button state is refreshed right after prepare. PlayerEventListener refreshes it
            // again on state changes, once tracks are known.
            exoPlayer.prepare(mediaSource);
            updateSelectTracksButton();
        }

    }

    private void updateSelectTracksButton() {
        // The tracks button is enabled only while a player exists and the selector reports tracks
        // that can be chosen.
        binding.tracksButton.setEnabled(exoPlayer != null && TrackSelectionDialog.hasSelectableTracks(trackSelector));
    }

    private void playVlcMedia(LiveStream channel) {
        // Used for zapping on the VLC path. It builds new Media from the credential-filled URL and
        // plays it on the existing views. Any event listener set earlier by playVlcWithListener
        // stays in effect.
        String streamUrl = channel.getStreamUrl();
        String playerUrl = streamUrl.replaceAll(Pattern.quote("{user}"), Matcher.quoteReplacement(viewModel.getDataManager()
                .getUsername()));
        playerUrl = playerUrl.replaceAll(Pattern.quote("{pass}"), Matcher.quoteReplacement(viewModel.getDataManager()
                .getPassword()));

        Uri uri = Uri.parse(playerUrl);
        vlcMedia = new Media(libVlc, uri);
        vlcPlayer.setMedia(vlcMedia);
        // Resizes the VLC output to the layout's measured size on the next pre-draw.
        attachPreDrawListener();

        vlcPlayer.play();
    }

    private void playVlcWithListener(LiveStream channel) {
        // Starts the first VLC channel and installs the event listener that later channels keep.
        // On an error, playback stops and a toast appears. While buffering, playback is paused and
        // resumes only when buffering reaches 100 percent.
        String streamUrl = channel.getStreamUrl();
        String playerUrl = streamUrl.replaceAll(Pattern.quote("{user}"), Matcher.quoteReplacement(viewModel.getDataManager()
                .getUsername()));
        playerUrl = playerUrl.replaceAll(Pattern.quote("{pass}"), Matcher.quoteReplacement(viewModel.getDataManager()
                .getPassword()));

        Uri uri = Uri.parse(playerUrl);
        vlcPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {

                    case MediaPlayer.Event.Playing:
                        break;
                    case MediaPlayer.Event.EncounteredError:
                        vlcPlayer.stop();
                        Toast.makeText(LiveActivity.this, "Play error！", Toast.LENGTH_LONG).show();
                        break;
                    case MediaPlayer.Event.Buffering:
                        // hold playback until the buffer is full
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.pause();
                        }
                        if (event.getBuffering() >= 100.0) {
                            vlcPlayer.play();
                        }
                        break;
                }
            }
        });
        vlcMedia = new Media(libVlc, uri);
        vlcPlayer.setMedia(vlcMedia);
        attachPreDrawListener();
        vlcPlayer.play();
        // Views are attached after play is issued; playVlcMedia later reuses these attached views.
        attachVlcViews();
    }

    private void saveTrackParameters() {
        if (trackSelector != null) {
            // The current selector parameters are kept for the next player. With no selector, the
            // last saved parameters stay.
            trackParameters = trackSelector.getParameters();
        }
    }

    private void releaseExoPlayer() {
        // Calling this a second time does nothing. Nulling the fields is how playExoMedia and
        // onResume tell that no player is active.
        if (exoPlayer != null) {
            saveTrackParameters();
            exoPlayer.release();
            exoPlayer = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * Listens for player state changes and errors.
     */
    private class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Tracks become known only after preparation, so every state change rechecks whether
            // the tracks button can be enabled.
            updateSelectTracksButton();

        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // After a position discontinuity, a player that still holds an error is asked to
            // retry.
            if (exoPlayer.getPlayerError() != null) {
                exoPlayer.retry();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // retry prepares the same media source again. A failure that persists leads to an
            // error, then a retry, then another error.
            exoPlayer.retry();
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        @Deprecated
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

    }

    public void showCreatePasswordDialog() {
        // Validates the new password in this order: both fields filled, both at least 5
        // characters, both equal. "1234"/"1234" fails the length check and "12345"/"12346" fails
        // the match. Each failure shows a toast and keeps the dialog open, and only a full match
        // saves the password and dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View promptsView = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView title = promptsView.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));
        final EditText passwordInput = promptsView.findViewById(R.id.password);
        final EditText passwordConfirm = promptsView.findViewById(R.id.confirm_password);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            passwordInput.setShowSoftInputOnFocus(false);
            passwordConfirm.setShowSoftInputOnFocus(false);
        }
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        passwordConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button okButton = promptsView.findViewById(R.id.save_password);
        alertDialog.setView(promptsView);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
        passwordInput.requestFocus();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String password = passwordInput.getText().toString();
                String passwordConfirmed = passwordConfirm.getText().toString();

                if (password.isEmpty() || passwordConfirmed.isEmpty()) {
                    showToast(getString(R.string.pass_not_empty));
                } else {
                    if (password.length() < 5 || passwordConfirmed.length() < 5) {
                        showToast(getString(R.string.pass_only_5_digits));
                    } else {
                        if (!password.equals(passwordConfirmed)) {
                            showToast(getString(R.string.pass_must_be_same));
                        } else {
                            showToast(getString(R.string.password_saved));
                            viewModel.getDataManager()
                                    .setUserPassword(password);
                            dialog.dismiss();
                        }
                    }
                }
            }

        });
    }

    private void attachPreDrawListener() {
        // A one-shot listener that removes itself on its first call. By pre-draw the layout has
        // been measured, so the width and height passed on are real sizes, not 0.
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.vlcVideoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                updateVlcWindowSize(binding.vlcVideoLayout.getWidth(), binding.vlcVideoLayout.getHeight());
                return true;
            }
        };
        binding.vlcVideoLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private void updateVlcWindowSize(int width, int height) {
        vlcPlayer.getVLCVout().setWindowSize(width, height);
        // setScale(0) selects libVLC's automatic scale. The aspect ratio is set to the layout's
        // own shape, for example "1920:1080", so the video stretches to fill the layout.
        vlcPlayer.setScale(0);
        vlcPlayer.setAspectRatio(width + ":" + height);
    }

    @Override
    public void showTrackSelection() {
        // trackDialogShowing prevents stacked dialogs and is cleared by the dialog's dismiss
        // callback. Nothing opens when no tracks can be selected.
        if (trackDialogShowing || !TrackSelectionDialog.hasSelectableTracks(trackSelector)) {
            return;
        }
        trackDialogShowing = true;
        TrackSelectionDialog.create(trackSelector,
                dialog -> trackDialogShowing = false).show(getSupportFragmentManager(), null);
    }

    private class PlaybackErrorProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null codecInfo means no decoder was chosen. That is either a failed
                    // decoder query or no decoder, secure or not, for the MIME type. A non-null
                    // codecInfo means a chosen decoder failed to start, and its name is shown.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else {
                            if (decoderInitializationException.secureDecoderRequired) {
                                errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                            } else {
                                errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                            }
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    /**
     * onDown returns true so the detector tracks each gesture to its end.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                boolean isScrollingHorizontally;
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // A fling is classified by its larger axis. It counts as handled only if that axis
                // moved more than 100 px at more than 100 px/s. dx 150, dy 40 with vx 300 returns
                // true; dx 80, dy 30 returns false. Flings do not change channel.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    isScrollingHorizontally = true;
                } else {
                    isScrollingHorizontally = false;
                }

                if (isScrollingHorizontally) {
                    if (Math.abs(diffX) > 100f && Math.abs(velocityX) > 100) {
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    result = true;
                }
            } catch (Exception exception) {
                exception.getMessage();
                exception.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap toggles the channel list overlay.
            if (!isChannelListVisible()) {
                showChannelList();
            } else {
                hideInfoOverlay();
            }
            return true;
        }
    }

}
