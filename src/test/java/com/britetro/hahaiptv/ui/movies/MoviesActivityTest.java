/*
 * Tests the movie catalog screen: category names, per-category grid contents, search filtering,
 * the intent a tile opens, and the daily refresh rule driven by the repository's stored next-check
 * time. openMovies returns only after the grid has items and loading has finished, so each test
 * reads adapters directly. The panel runs once for the whole class. The refresh test inserts a
 * movie straight into the repository and reopens the screen to see whether the cache was kept or
 * replaced.
 */
package com.britetro.hahaiptv.ui.movies;

import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.MovieAdapter;
import com.britetro.hahaiptv.adapter.VodCatAdapter;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void startPanel() throws IOException {
        PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() {
        PanelServer.stop();
    }

    @Test
    public void listsTheCatalogByCategorySearchesAndOpensAMovie() {
        MoviesActivity movies = openMovies(logInToHome());
        ListView categories = movies.findViewById(R.id.rv_packages);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);

        // FAVORITE is listed first, ahead of the panel's categories.
        assertEquals(Arrays.asList("FAVORITE", "Action", "Comedy", "Documentary", "Adult"), categoryNames(categories));
        // With no category chosen, the grid shows the first real category, Action.
        assertEquals(Arrays.asList("Steel Horizon", "Night Runner"), movieNames(grid));

        // Index 2 of the list above is Comedy.
        shadowOf(categories).performItemClick(2);
        waitUntil(() -> movieNames(grid).equals(Arrays.asList("The Lazy Chef", "Office Party")));

        // True submits the query. "run" is expected to match "Night Runner", so matching ignores
        // case.
        movies.binding.searchView.setQuery("run", true);
        waitUntil(() -> movieNames(grid).equals(Collections.singletonList("Night Runner")));

        // The adapter can hold one item before the view is laid out, so this waits for the child
        // view before clicking it.
        waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent info = shadowOf(movies).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen receives the movie's stream id as a string extra.
        assertEquals("102", info.getStringExtra("id"));
    }

    @Test
    public void dailyCheckRefetchesTheMoviesOnlyOnceTheStoredTimeHasPassed() {
        HomeActivity home = logInToHome();
        MoviesActivity movies = openMovies(home);
        Repository repository = movies.viewModel.getDataManager();
        long nextCheck = repository.getMoviesUpdate();
        // After the first load, the next check is stored about one day ahead; subtracting 60,000
        // ms leaves a minute of slack for elapsed time.
        assertTrue(nextCheck > System.currentTimeMillis() + DAY - 60000);

        // a cached movie the panel no longer has stays while the stored time has not passed
        repository.insertMovies(Collections.singletonList(new Movie("999", "Old Film", "1", "", "", "9",
                "", "5", "", "", "1990", "")));
        // Reopening before the stored time must not refetch, so the locally inserted movie stays
        // and appears after the panel's two.
        movies = openMovies(home);
        assertEquals(Arrays.asList("Steel Horizon", "Night Runner", "Old Film"), movieNames(movies.findViewById(R.id.rv_movies)));
        // The stored time is unchanged when no refetch happened.
        assertEquals(nextCheck, (long) repository.getMoviesUpdate());

        // A time one second in the past makes the next open refetch, which replaces the cache and
        // drops Old Film.
        repository.setMoviesUpdate(System.currentTimeMillis() - 1000);
        movies = openMovies(home);
        assertEquals(Arrays.asList("Steel Horizon", "Night Runner"), movieNames(movies.findViewById(R.id.rv_movies)));
        // A successful refetch stores a new next check about a day ahead.
        assertTrue(repository.getMoviesUpdate() > System.currentTimeMillis() + DAY - 60000);
    }

    private static MoviesActivity openMovies(HomeActivity home) {
        MoviesActivity movies = openFromHomeMenu(home, R.id.icon_movies, MoviesActivity.class);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        // Waits for a non-empty adapter, not laid-out children, because the checks here read
        // adapter data only.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0 && !movies.viewModel.getLoadingState().get());
        return movies;
    }

    /**
     * Reads names from the adapter, not from views, so items outside the visible area are
     * included.
     */
    private static List<String> categoryNames(ListView list) {
        VodCatAdapter adapter = (VodCatAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getCategory(i).getCategoryName());
        }
        return names;
    }

    /**
     * Reads display names from the adapter in order, whether or not the tiles are laid out.
     */
    private static List<String> movieNames(RecyclerView grid) {
        MovieAdapter adapter = (MovieAdapter) grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getMovie(i).getStreamDisplayName());
        }
        return names;
    }
}
