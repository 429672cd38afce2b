package com.britetro.hahaiptv.ui.movie_info;

import static com.britetro.hahaiptv.ui.BrowseFlow.follow;
import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of the players' tests: from the launcher to the first movie's info, choose the movies player, press Play. */
public final class PlayerSteps {

    /**
     * Holds only static steps and is never instantiated.
     */
    private PlayerSteps() {
    }

    /** Logs in, opens Movies and the first movie, sets the movies player setting, presses Play: the player opened. */
    public static <T extends Activity> T playFirstMovie(int moviesPlayer, Class<T> player) {
        MoviesActivity movies = openFromHomeMenu(logInToHome(), R.id.icon_movies, MoviesActivity.class);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        waitUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        MovieInfoActivity info = follow(movies, MovieInfoActivity.class);
        waitUntil(() -> info.binding.titleText.getText().length() > 0 && !info.viewModel.getLoadingState().get());
        info.viewModel.getDataManager().setPlayerMovies(moviesPlayer);
        info.binding.playButton.performClick(); // the layout's slot 3: Play
        return follow(info, player);
    }

    /** Runs the main looper and moves the clock on in 10 ms steps (players schedule on it) until the condition holds. */
    public static void playUntil(BooleanSupplier condition) {
        // Real-time limit of 15 s, independent of the looper clock advanced below.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Moves the clock forward and runs the main-looper tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short real sleep lets background threads make progress between steps.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop then ends in the failure below.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met in time");
    }
}
