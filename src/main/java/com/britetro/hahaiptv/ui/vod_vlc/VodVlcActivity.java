/*
 * Plays the intent's "stream_link" with LibVLC inside a VLCVideoLayout, under a custom control bar
 * that hides after eight seconds without input. onCreate binds views, installs the cookie handler
 * and calls initPlayer, which builds LibVLC and its MediaPlayer. startPlayback then sets an error
 * and buffering listener, starts the media, and wires the seek bar, root click and video views.
 * Pause and stop detach the views, resume reattaches them and plays, and destroy releases both
 * native objects. Remote and media keys call the same handlers as the on-screen buttons.
 */
package com.britetro.hahaiptv.ui.vod_vlc;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.databinding.VodVlcBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

import javax.inject.Inject;

public class VodVlcActivity extends BaseActivity<VodVlcBaseBinding, VlcPlayerViewModel> {

    private static final String TAG = VodVlcActivity.class.getName();
    private static final CookieManager cookieManager = new CookieManager();
    /**
     * Passed to attachViews each time the video views are attached.
     */
    public DisplayManager displayManager;

    @BindView(R.id.exo_pause)
    Button btnPause;
    @BindView(R.id.exo_play)
    Button btnPlay;
    @BindView(R.id.md_movie_name)
    TextView movieNameTxtView;
    @BindView(R.id.control_layout)
    ConstraintLayout controlLayout;
    @BindView(R.id.exo_position)
    TextView txtPosition;
    @BindView(R.id.exo_duration)
    TextView txtDuration;
    @BindView(R.id.exo_progress)
    SeekBar seekPlayerProgress;
    @BindView(R.id.video_layout)
    VLCVideoLayout mVideoLayout;
    @BindView(R.id.root_view)
    View mRootView;

    /**
     * Both are created in initPlayer during onCreate; the lifecycle and button handlers below use
     * mediaPlayer without a null check and depend on that order.
     */
    private LibVLC libVlc = null;
    private MediaPlayer mediaPlayer = null;
    private IVLCVout vlcVout;
    private Runnable hideControlsRunnable;
    /**
     * Bound to the looper of the thread that builds the activity, the main thread, and shared by
     * the hide-controls and seek runnables; onDestroy clears everything queued on it.
     */
    private Handler handler = new Handler();

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vlc_vod;
    }

    @Inject
    ViewModelFactory viewModelFactory;
    VlcPlayerViewModel viewModel;
    static {
        // Cookies are accepted only from the original server; onCreate makes this static manager
        // the default handler, replacing any that another screen installed.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        ButterKnife.bind(this);
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != cookieManager) CookieHandler.setDefault(cookieManager);

        initPlayer();
        // The bars are hidden once at start, and showControlsTemporarily hides them again each
        // time the controls time out.
        hideSystemUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending hide and seek runnables are dropped so none of them reaches the player after
        // release.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // The player is released before the LibVLC instance it was built from.
            mediaPlayer.release();
            libVlc.release();
        }
      this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Views are detached here only while something is playing; onStop detaches them in every
        // case.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            vlcVout.detachViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches only if onPause or onStop detached the views, then always calls play, so
        // returning to the screen resumes playback.
        if (!vlcVout.areViewsAttached()) {
            attachVideoViews();
        }
        mediaPlayer.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaPlayer.pause();
        mediaPlayer.getVLCVout().detachViews();
    }

    @Override
    public VlcPlayerViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VlcPlayerViewModel.class);
        return viewModel;
    }
    @Override
    public void onBackPressed() {
        // Back stops playback and detaches the views before closing the screen; with no player the
        // press has no effect.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            finish();
        }
    }

    private void initPlayer() {
        Intent i = getIntent();
        Uri playerUri = null;
        if (i.getStringExtra("stream_link") != null) {
            playerUri = Uri.parse(i.getStringExtra("stream_link"));
        }

        if (i.getStringExtra("stream_name") != null) {
            movieNameTxtView.setText(i.getStringExtra("stream_name"));
        }
        ArrayList<String> options = new ArrayList<>();
        // -vvv turns on LibVLC's most verbose logging.
        options.add("-vvv");
        displayManager =
                new DisplayManager(
                        this,
                        null,
                        false,
                        false,
                        false);

        libVlc = new LibVLC(this, options);
        // The data manager's user agent is used both as the application name and as the HTTP user
        // agent.
        libVlc.setUserAgent(viewModel.getDataManager().getUserAgent(), viewModel.getDataManager().getUserAgent());
        mediaPlayer = new MediaPlayer(libVlc);
        // Kept so the lifecycle methods can check and change whether the views are attached.
        vlcVout = mediaPlayer.getVLCVout();

        startPlayback(playerUri);
    }

    private void setupRootClickListener() {
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the root view reveals the controls and restarts the hide timer.
                showControlsTemporarily();
            }
        });
    }

    /**
     * Replaces the player's listener with one that first forwards each event to playbackListener,
     * so the error and buffering handling from startPlayback keeps working; this must therefore
     * run after startPlayback has assigned playbackListener.
     */
    private void setupProgressUpdates() {
        // Update Media Player Info (Time line)
        // Listening to embedded Media Player events
        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                playbackListener.onEvent(event);
                // Only seekable events carry a usable time line, and for those both labels and the
                // seek bar are refreshed, the bar counting in milliseconds.
                if (event.getSeekable()) {
                    long position = mediaPlayer.getTime();
                    // The labels show hours, minutes and seconds separated by dots: a length of
                    // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5
                    // seconds, shown as "01.02.05".
                    long duration = mediaPlayer.getLength();

                    // get hours minutes second from total duration
                    String hms = String.format(Locale.US, "%02d.%02d.%02d",
                            TimeUnit.MILLISECONDS.toHours(duration),
                            TimeUnit.MILLISECONDS.toMinutes(duration) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                            TimeUnit.MILLISECONDS.toSeconds(duration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

                    // get hours minutes second from current pos
                    String hmsT = String.format(Locale.US, "%02d.%02d.%02d",
                            TimeUnit.MILLISECONDS.toHours(position),
                            TimeUnit.MILLISECONDS.toMinutes(position) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(position)),
                            TimeUnit.MILLISECONDS.toSeconds(position) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(position)));

                    seekPlayerProgress.setMax((int) duration);
                    seekPlayerProgress.setProgress((int) position);
                    txtDuration.setText(hms);
                    txtPosition.setText(hmsT);
                }

            }
        });

        seekPlayerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; progress set from the event listener above is
                // ignored here.
                if (!fromUser) return;
                // ✅ ربط الإجراء الفعلي بـ Handler
                handler.removeCallbacks(seekRunnable);
                // Each change cancels the pending seek and schedules a new one a second later, so
                // only a position held for a full second is sent: dragging to 30,000 and then to
                // 45,000 within that second seeks once, to 45,000 ms.
                seekRunnable = () -> mediaPlayer.setTime(progress);
                handler.postDelayed(seekRunnable, 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Initial values read just after play starts; the event listener keeps them current from
        // then on.
        int duration = (int) mediaPlayer.getLength();
        int position = (int) mediaPlayer.getTime();

        seekPlayerProgress.setMax(duration);
        seekPlayerProgress.setProgress(position);
    }
    private Runnable seekRunnable;
    private MediaPlayer.EventListener playbackListener;
    private void startPlayback(Uri playerUri) {
        // Kept in a field so the listener installed by setupProgressUpdates can forward events to
        // it.
        mediaPlayer.setEventListener(playbackListener = new MediaPlayer.EventListener() {

            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    case MediaPlayer.Event.Playing:
                        break;
                    // On an error playback stops, any loading dialog closes and a toast is shown.
                    case MediaPlayer.Event.EncounteredError:
                        mediaPlayer.stop();
                        hideLoading();
                        Toast.makeText(VodVlcActivity.this, "Play error！", Toast.LENGTH_LONG).show();
                        break;
                    case MediaPlayer.Event.Buffering:
                        // While buffering the player is paused and the loading dialog shown; a
                        // reading of 40 keeps it paused, and once the buffer reports 100 the
                        // dialog closes and play resumes.
                        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                        float buffer = event.getBuffering();
                        if (buffer >= 100.0) {
                            hideLoading();
                            mediaPlayer.play();
                        } else {
                            showLoading();
                        }
                        break;
                }
            }
        });
        Media media = new Media(libVlc, playerUri);
        mediaPlayer.setMedia(media);
        mediaPlayer.play();
        // scaleVideoOnLayout runs here and again inside attachVideoViews; each call sizes the
        // output once, at the next draw.
        scaleVideoOnLayout();
        // ✅ التركيز على زر التشغيل/الإيقاف المؤقت
        btnPause.requestFocus();
        showControlsTemporarily();  // ✅ استدعاء أولي
        setupProgressUpdates();
        setupRootClickListener();
        attachVideoViews();
    }

    @OnClick(R.id.exo_play)
    public void onPlayClick() {
        mediaPlayer.play();
        btnPlay.setVisibility(View.GONE);
        btnPause.setVisibility(View.VISIBLE);
        btnPause.requestFocus();
    }

    @OnClick(R.id.exo_pause)
    public void onPauseClick() {
        mediaPlayer.pause();
        btnPause.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.requestFocus();
    }

    @OnClick(R.id.exo_rew)
    public void onRewClicked(){
        // Rewind moves only when more than ten seconds have played: at 25,000 ms it goes to
        // 15,000, and at 8,000 ms nothing happens.
        if (mediaPlayer.getTime() > 10000) {
            mediaPlayer.setTime(mediaPlayer.getTime() - (10 * 1000));
        }
    }

    @OnClick(R.id.exo_ffwd)
    public void onffwdClicked(){
        // Forward moves only if ten more seconds still fall before the end: at 95,000 of 100,000
        // ms nothing happens.
        if ((mediaPlayer.getTime() + 10000) < mediaPlayer.getLength()) {
            mediaPlayer.setTime(mediaPlayer.getTime() + (10 * 1000));
        }
    }

    /**
     * Handle resize of the surface
     */
    private void scaleVideoOnLayout() {
        // A one-shot pre-draw listener removes itself at the next draw, once the layout has been
        // measured, and passes the measured size to updateVideoSize; returning true lets that
        // frame still be drawn.
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mVideoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // get screen size
                        int w = mVideoLayout.getWidth();
                        int h = mVideoLayout.getHeight();
                        // set display size
                        updateVideoSize(w, h);
                    }
                };

                runnable.run();
                return true;
            }
        };

        // set layout size
        mVideoLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private void updateVideoSize(int width, int height) {
        // The output window matches the layout, scale 0 lets VLC size the video automatically, and
        // an aspect string such as "1920:1080" takes the layout's own shape, so the picture fills
        // the layout.
        mediaPlayer.getVLCVout().setWindowSize(width, height);
        // set scale
        mediaPlayer.setScale(0);
        // set aspect ratio
        mediaPlayer.setAspectRatio(width + ":" + height);

    }

    private void applyVideoScale(MediaPlayer.ScaleType scaleType) {
        mediaPlayer.setVideoScale(scaleType);
    }

    @OnClick(R.id.aspect_ratio)
    public void setVideoAspectSize() {
        // Steps through the scale types in enum order and wraps to the first after index
        // SURFACE_SCALES_COUNT − 1.
        int currentIndex = mediaPlayer.getVideoScale().ordinal();
        // Calculate next index
        int nextIndex = (currentIndex + 1) % MediaPlayer.SURFACE_SCALES_COUNT;
        applyVideoScale(MediaPlayer.ScaleType.values()[nextIndex]);
    }

    private void showControlsTemporarily() {
        // Focus moves only when the bar was hidden, to whichever of play or pause is visible, so
        // remote keys land on a control.
        if (controlLayout.getVisibility() == View.GONE) {
            controlLayout.setVisibility(View.VISIBLE);
            // ✅ نقل التركيز فورًا عند ظهور الـ Controls
            if (btnPlay.getVisibility() == View.VISIBLE) {
                btnPlay.requestFocus();
            } else {
                btnPause.requestFocus();
            }
        }

        // Each call cancels the pending hide and starts a new eight-second countdown, so key
        // presses every five seconds keep the bar up; after eight idle seconds it hides and the
        // system bars are hidden again.
        handler.removeCallbacks(hideControlsRunnable);
        hideControlsRunnable = () -> {
            controlLayout.setVisibility(View.GONE);
            hideSystemUi();
        };
        handler.postDelayed(hideControlsRunnable, 8000);
    }

    @TargetApi(17)
    private void attachVideoViews() {
        // Attaches with subtitles enabled and without a TextureView, and keeps the screen on while
        // the video is attached.
        mediaPlayer.attachViews(mVideoLayout, displayManager, true, false);
        mRootView.setKeepScreenOn(true);
        scaleVideoOnLayout();
    }

    private void togglePlayPause() {
        // Chooses by the player's actual state rather than by which button is visible.
        if (mediaPlayer.isPlaying()) {
            onPauseClick();
        } else {
            onPlayClick();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled, and each one shows the controls; media and back keys
        // are consumed, while D-pad and other keys fall through so focus still moves between the
        // controls.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            showControlsTemporarily(); // ✅ إظهار الأزرار عند الضغط
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                onBackPressed();
                return true;
            }else if (KeyEvent.KEYCODE_MEDIA_FAST_FORWARD == event.getKeyCode()) {
                onffwdClicked();
                return true;
            }else if (KeyEvent.KEYCODE_MEDIA_REWIND == event.getKeyCode()) {
                onRewClicked();
                return true;
            }else if (KeyEvent.KEYCODE_MEDIA_PAUSE == event.getKeyCode()) {
                onPauseClick();
                return true;
            }else if (KeyEvent.KEYCODE_MEDIA_PLAY == event.getKeyCode()) {
                onPlayClick();
                return true;
            }else if (KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE == event.getKeyCode()) {
                togglePlayPause();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both delegate to the inherited progress dialog methods.
     */
    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * Without an immersive flag Android clears these flags on the next user interaction, so
     * showControlsTemporarily applies them again whenever the controls hide.
     */
    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // يُخفي شريط التنقل
                        | View.SYSTEM_UI_FLAG_FULLSCREEN      // يُخفي شريط الحالة
        );
    }

}
