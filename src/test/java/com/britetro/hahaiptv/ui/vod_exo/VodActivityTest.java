/*
 * Robolectric tests for the ExoPlayer movie screen, run against a local HTTP panel server that is
 * started once for the class and stopped after it. Each test opens the first catalog movie through
 * Movie info with the player choice set to 1. It then checks views and the activity's private
 * `player` and `trackSelector` fields, read with ReflectionHelpers. Checks that need loaded media
 * go through waitForTracks, which polls until playback is ready or ended. After every test the
 * main looper is idled so the next test's first click is not swallowed.
 */
package com.britetro.hahaiptv.ui.vod_exo;

import static com.britetro.hahaiptv.ui.BrowseFlow.leaveAndComeBack;
import static com.britetro.hahaiptv.ui.movie_info.PlayerSteps.playFirstMovie;
import static com.britetro.hahaiptv.ui.movie_info.PlayerSteps.playUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.stub.PanelServer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {

    private static PanelServer panel;

    @BeforeClass
    public static void startPanel() throws IOException {
        // start hands back the server already running in this JVM if there is one, so `panel` may
        // be an instance started earlier; its base URL is used to build the expected stream URIs.
        panel = PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() {
        // stop clears the static running instance, so a later test class's start builds a fresh
        // server rather than reusing this one.
        PanelServer.stop();
    }

    @After
    public void letClicksThroughAgain() {
        shadowOf(Looper.getMainLooper()).idle(); // butterknife's click debouncer is static: it re-enables on this looper
    }

    @Test
    public void playsTheMovieChosenInMovieInfo() {
        VodActivity vod = openMovie();

        // The title view is filled from Movie info data before playback, so it can be checked
        // without waiting for the player.
        assertEquals("Steel Horizon", ((TextView) vod.findViewById(R.id.md_movie_name)).getText().toString());
        // The media item's URI only exists once the player has been given media, so it is read
        // from the instance returned after the player is ready.
        SimpleExoPlayer player = waitForTracks(vod);
        assertEquals(panel.getBaseUrl() + "/movie/101.mp4",
                player.getCurrentMediaItem().playbackProperties.uri.toString());
        // The PlayerView must render the same instance that is playing, not a stale or second
        // player.
        assertEquals(player, ((PlayerView) vod.findViewById(R.id.player_view)).getPlayer());

        // The `player` field is read again after returning to the activity, because the activity
        // may hold a different instance by then. The test only requires that whichever instance it
        // holds plays the same URI and is attached to the view.
        leaveAndComeBack(vod);
        SimpleExoPlayer again = waitForTracks(vod);
        assertEquals(panel.getBaseUrl() + "/movie/101.mp4",
                again.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(again, ((PlayerView) vod.findViewById(R.id.player_view)).getPlayer());
    }

    @Test
    public void trackButtonListsTheAudioTrack() {
        VodActivity vod = openMovie();
        waitForTracks(vod);
        View trackButton = vod.findViewById(R.id.track_selector);
        // Checked only after waitForTracks, when the selector has mapped track info to list.
        assertTrue(trackButton.isEnabled());

        trackButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog gives the most recently created dialog, which here is the one the track
        // button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TrackSelectionView> views = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // The whole decor view tree is walked, so views nested at any depth in the dialog are
        // found.
        collect(dialog.getWindow().getDecorView(), views, texts);
        // Exactly one TrackSelectionView, titled for audio, is expected for this audio-only clip.
        assertEquals(1, views.size());
        assertTrue(texts.contains(vod.getString(R.string.exo_track_selection_title_audio)));
        DefaultTrackSelector selector = ReflectionHelpers.getField(vod, "trackSelector");
        MappedTrackInfo info = selector.getCurrentMappedTrackInfo();
        // The audio renderer's index is found by scanning renderer types rather than assuming a
        // position. The expected label is then built from the first format of its first track
        // group.
        int audio = 0;
        while (info.getRendererType(audio) != C.TRACK_TYPE_AUDIO) {
            audio++;
        }
        Format format = info.getTrackGroups(audio).get(0).getFormat(0);
        // Uses the same DefaultTrackNameProvider that TrackSelectionView uses by default, so the
        // expected name matches the row's text exactly.
        String trackName = new DefaultTrackNameProvider(vod.getResources()).getTrackName(format);
        List<String> tracks = new ArrayList<>();
        collectChecked(views.get(0), tracks);
        // On failure the message shows every listed row next to the expected name.
        assertTrue(tracks + " lists " + trackName, tracks.contains(trackName));
    }

    @Test
    public void aspectRatioButtonCyclesTheResizeMode() {
        VodActivity vod = openMovie();
        PlayerView playerView = vod.findViewById(R.id.player_view);
        View aspect = vod.findViewById(R.id.aspect_ratio);
        // The screen starts in FILL. Each click advances one step: the first click gives ZOOM, the
        // second FIT, the third FIXED_WIDTH, and every step is asserted.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());

        int[] expected = {AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH};
        for (int mode : expected) {
            aspect.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next click through
            assertEquals(mode, playerView.getResizeMode());
        }
    }

    // the first movie (Steel Horizon, /movie/101.mp4) from Movie info, with the movies player set to ExoPlayer (1)
    private static VodActivity openMovie() {
        return playFirstMovie(1, VodActivity.class);
    }

    private static SimpleExoPlayer waitForTracks(VodActivity vod) {
        // The field is read again on each poll, so the condition is checked against the current
        // instance if the activity replaces or creates the player later. ENDED also counts, so a
        // clip that has already played through still passes.
        playUntil(() -> {
            SimpleExoPlayer player = ReflectionHelpers.getField(vod, "player");
            int state = player.getPlaybackState();
            return state == Player.STATE_READY || state == Player.STATE_ENDED;
        });
        return ReflectionHelpers.getField(vod, "player");
    }

    /**
     * TrackSelectionView is itself a ViewGroup, so after it is recorded its children are still
     * walked. Its row views are TextViews, so their labels also land in `texts`.
     */
    private static void collect(View view, List<TrackSelectionView> views, List<String> texts) {
        if (view instanceof TrackSelectionView) {
            views.add((TrackSelectionView) view);
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views, texts);
            }
        }
    }

    /**
     * Collects only CheckedTextView rows. In a TrackSelectionView these include the disable and
     * default rows as well as the tracks, which is why the test checks that the list contains the
     * name rather than comparing whole lists.
     */
    private static void collectChecked(View view, List<String> texts) {
        if (view instanceof CheckedTextView) {
            texts.add(((CheckedTextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectChecked(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
