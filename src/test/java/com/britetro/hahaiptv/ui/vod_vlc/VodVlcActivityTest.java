/*
 * Robolectric tests for the VLC movie screen, run against the same local panel server lifecycle as
 * the ExoPlayer tests. Each test opens the first catalog movie with the player choice set to 0 and
 * reads the activity's private `mediaPlayer` and `libVlc` fields. The `playing` helper waits until
 * VLC reports playback with a position past zero, so pause, seek and resume checks start from a
 * moving clock. One test restarts the server with an edited catalog and always restores the
 * default server afterwards.
 */
package com.britetro.hahaiptv.ui.vod_vlc;

import static com.britetro.hahaiptv.ui.BrowseFlow.leaveAndComeBack;
import static com.britetro.hahaiptv.ui.BrowseFlow.restartPanelWith;
import static com.britetro.hahaiptv.ui.movie_info.PlayerSteps.playFirstMovie;
import static com.britetro.hahaiptv.ui.movie_info.PlayerSteps.playUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.stub.PanelServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VodVlcActivityTest {

    private static PanelServer panel;

    @BeforeClass
    public static void startPanel() throws IOException {
        panel = PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() {
        PanelServer.stop();
    }

    @After
    public void letClicksThroughAgain() {
        shadowOf(Looper.getMainLooper()).idle(); // butterknife's click debouncer is static: it re-enables on this looper
    }

    @Test
    public void playsTheMovieWithTheAccountsUserAgent() {
        VodVlcActivity vlc = openMovie();
        MediaPlayer player = playing(vlc);

        assertEquals("Steel Horizon", ((TextView) vlc.findViewById(R.id.md_movie_name)).getText().toString());
        // The expected URI is the catalog's stream URL with its {base} marker replaced by the
        // server's base URL.
        assertEquals(panel.getBaseUrl() + "/movie/101.mp4", player.getMedia().getUri().toString());
        LibVLC libVlc = ReflectionHelpers.getField(vlc, "libVlc");
        assertEquals("hahaiptv", libVlc.getUserAgent()); // the account's user_agent in the stand-in catalog

        // The position is taken before leaving. After returning, the video views must be attached
        // again and playback must resume at or after that point, not earlier.
        long before = player.getTime();
        leaveAndComeBack(vlc);
        assertTrue(player.getVLCVout().areViewsAttached());
        playUntil(player::isPlaying);
        assertTrue(player.getTime() >= before);
    }

    @Test
    public void aStreamThatCannotBeOpenedShowsPlayError() throws IOException {
        // The edit points the first movie's primary URL at /movie/999.mp4. The server answers that
        // with 404 unless its catalog has a movie with stream_id 999, so VLC cannot open it.
        panel = restartPanelWith(catalog -> catalog.getAsJsonArray("movies").get(0).getAsJsonObject()
                .getAsJsonObject("info").getAsJsonObject("stream_url").addProperty("primary", "{base}/movie/999.mp4"));
        try {
            openMovie();
            playUntil(() -> "Play error！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PanelServer.stop();
            panel = PanelServer.start();
        }
    }

    @Test
    public void pauseAndPlayToggleThePlayer() {
        VodVlcActivity vlc = openMovie();
        MediaPlayer player = playing(vlc);
        View pause = vlc.findViewById(R.id.exo_pause);
        View play = vlc.findViewById(R.id.exo_play);

        pause.performClick();
        assertFalse(player.isPlaying());
        // Pausing swaps the controls: pause is hidden and play is shown, and playing swaps them
        // back.
        assertEquals(View.GONE, pause.getVisibility());
        assertEquals(View.VISIBLE, play.getVisibility());
        long pausedAt = player.getTime();
        // Advancing the looper clock by two seconds while paused must leave the reported time
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(pausedAt, player.getTime());

        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
    }

    @Test
    public void forwardMovesTenSecondsAndThePositionTextFollows() {
        VodVlcActivity vlc = openMovie();
        MediaPlayer player = playing(vlc);
        TextView position = vlc.findViewById(R.id.exo_position);
        // The server serves every movie as a 30-second WAV, so the duration reads 00.00.30 in this
        // hours.minutes.seconds layout.
        assertEquals("00.00.30", ((TextView) vlc.findViewById(R.id.exo_duration)).getText().toString());
        vlc.findViewById(R.id.exo_pause).performClick(); // holds the position still
        shadowOf(Looper.getMainLooper()).idle();
        long before = player.getTime();

        vlc.findViewById(R.id.exo_ffwd).performClick();

        // Fast-forward adds exactly 10,000 ms. For example, paused at 1,200 ms it moves to 11,200
        // ms, and 11,200 / 1000 truncates to 11, so the position text must read 00.00.11.
        assertEquals(before + 10_000, player.getTime());
        long seconds = (before + 10_000) / 1000;
        assertEquals(String.format("00.00.%02d", seconds), position.getText().toString());
    }

    // the first movie (Steel Horizon, /movie/101.mp4) from Movie info, with the movies player set to VLC (0)
    private static VodVlcActivity openMovie() {
        return playFirstMovie(0, VodVlcActivity.class);
    }

    private static MediaPlayer playing(VodVlcActivity vlc) {
        // The field is read once, so the waiting condition and the returned value refer to the
        // same player instance.
        MediaPlayer player = ReflectionHelpers.getField(vlc, "mediaPlayer");
        playUntil(() -> player.isPlaying() && player.getTime() > 0);
        return player;
    }
}
