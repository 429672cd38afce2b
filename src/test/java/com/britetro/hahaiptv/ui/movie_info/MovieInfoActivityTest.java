/*
 * Drives the movie detail screen along the path a user takes: log in, open Movies from the home
 * menu, tap the first grid tile, then check the detail screen's bound views and the intents it
 * records. One PanelServer serves the catalog for the whole class, and its reference supplies the
 * base URL that play links are compared with. The helpers wait for asynchronous loading before
 * they return, so each test can then read views directly. The no-load test stops the server
 * partway through and starts it again in a finally block, so later tests still have a panel.
 */
package com.britetro.hahaiptv.ui.movie_info;

import static com.britetro.hahaiptv.ui.BrowseFlow.follow;
import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.MovieAdapter;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {

    /**
     * Static so that both the class setup and the finally block of the no-load test can replace
     * it; expected stream links are built from its base URL.
     */
    private static PanelServer panel;

    @BeforeClass
    public static void startPanel() throws IOException {
        panel = PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() {
        PanelServer.stop();
    }

    @Test
    public void showsTheMovieAndPlaysItsFirstUrlInTheChosenPlayer() {
        // Each nested call returns only after its screen has loaded, so the assertions below read
        // views that are already filled.
        MovieInfoActivity info = openFirstMovie(openMovies(logInToHome()));

        // the layout's slots: 5 title, 6 mpaa, 7 year, 9 genre, 11 cast, 12 plot
        assertEquals("Steel Horizon", info.binding.titleText.getText().toString());
        assertEquals("PG-13", info.binding.mpaaText.getText().toString());
        assertEquals("2019", info.binding.yearText.getText().toString());
        assertEquals("Action", info.binding.genreText.getText().toString());
        assertEquals("Alex Doe, Sam Roe", info.binding.castText.getText().toString());
        assertEquals("A pilot races to stop a rogue satellite.", info.binding.plotText.getText().toString());
        // The bar is expected to show half the panel's rating: 7.1 / 2 = 3.55, and the 0.05
        // tolerance accepts anything from 3.50 to 3.60.
        assertEquals(7.1f / 2, info.binding.ratingBar.getRating(), 0.05f);

        // The player setting is chosen before Play; with value 1 the click is expected to start
        // VodActivity, as checked below.
        info.viewModel.getDataManager().setPlayerMovies(1);
        info.binding.playButton.performClick(); // slot 3: Play
        // Robolectric only records started intents, so this returns the Play intent without
        // launching the player.
        Intent player = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Steel Horizon", player.getStringExtra("stream_name"));
        // The expected link is the panel's base URL, then "/movie/", then the movie's stream id
        // 101, then ".mp4".
        assertEquals(panel.getBaseUrl() + "/movie/101.mp4", player.getStringExtra("stream_link"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheMovieFromFavorite() {
        HomeActivity home = logInToHome();
        MovieInfoActivity info = openFirstMovie(openMovies(home));
        String add = info.getString(R.string.add_fav);
        String remove = info.getString(R.string.remove_fav);
        assertEquals(add, info.binding.favoriteButton.getText().toString()); // slot 4: Favourite

        info.binding.favoriteButton.performClick();
        assertEquals(remove, info.binding.favoriteButton.getText().toString());
        // Reopening Movies and selecting the FAVORITE category must now list exactly this one
        // title.
        assertEquals(Collections.singletonList("Steel Horizon"), favoriteNames(openMovies(home)));

        // A new info screen must read the favourite state from storage, so its button already
        // reads remove.
        MovieInfoActivity again = openFirstMovie(openMovies(home));
        assertEquals(remove, again.binding.favoriteButton.getText().toString());
        again.binding.favoriteButton.performClick();
        assertEquals(add, again.binding.favoriteButton.getText().toString());
        // The label can flip before storage is updated, so this waits until the repository no
        // longer reports the item as a favourite before the list is read.
        waitUntil(() -> !again.viewModel.getDataManager().isItemFavorite("101", 3));
        assertEquals(Collections.emptyList(), favoriteNames(openMovies(home)));
    }

    @Test
    public void playAndFavouriteDoNothingWhenTheMoviesInfoDidNotLoad() throws IOException {
        MoviesActivity movies = openMovies(logInToHome());
        // With the panel stopped before the tile is tapped, the info request fails and the screen
        // never gets a title.
        PanelServer.stop();
        try {
            ((RecyclerView) movies.findViewById(R.id.rv_movies)).getChildAt(0).performClick();
            MovieInfoActivity info = follow(movies, MovieInfoActivity.class);
            // The title never fills here, so only the loading flag can show that the request has
            // ended.
            waitUntil(() -> !info.viewModel.getLoadingState().get());

            info.binding.playButton.performClick(); // slot 3: Play
            info.binding.favoriteButton.performClick(); // slot 4: Favourite
            // Null means neither Play nor Favourite started any activity.
            assertNull(shadowOf(info).getNextStartedActivity());
            assertEquals(info.getString(R.string.add_fav), info.binding.favoriteButton.getText().toString());
        } finally {
            // The restart sits in finally so later tests get a panel even if an assertion fails,
            // and the static reference is updated so its base URL is current.
            panel = PanelServer.start();
        }
    }

    /**
     * Opens Movies from the given home screen and returns once the grid has laid out at least one
     * tile, so callers can click child 0.
     */
    private static MoviesActivity openMovies(HomeActivity home) {
        MoviesActivity movies = openFromHomeMenu(home, R.id.icon_movies, MoviesActivity.class);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        waitUntil(() -> grid.getChildCount() > 0);
        return movies;
    }

    /**
     * Waits for both a non-empty title and a cleared loading flag; the title alone could appear
     * while work is still pending.
     */
    private static MovieInfoActivity openFirstMovie(MoviesActivity movies) {
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        grid.getChildAt(0).performClick();
        MovieInfoActivity info = follow(movies, MovieInfoActivity.class);
        waitUntil(() -> info.binding.titleText.getText().length() > 0 && !info.viewModel.getLoadingState().get());
        return info;
    }

    /**
     * Index 0 of the category list is FAVORITE, so selecting it loads the stored favourites into
     * the grid.
     */
    private static List<String> favoriteNames(MoviesActivity movies) {
        ListView categories = movies.findViewById(R.id.rv_packages);
        shadowOf(categories).performItemClick(0);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        MovieAdapter adapter = (MovieAdapter) grid.getAdapter();
        // The grid still shows Action's two movies until the favourites arrive. Waiting for a
        // count other than 2 works because these tests expect one or zero favourites, never two.
        waitUntil(() -> adapter.getItemCount() != 2); // Action's two movies until the favourites come
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getMovie(i).getStreamDisplayName());
        }
        return names;
    }
}
