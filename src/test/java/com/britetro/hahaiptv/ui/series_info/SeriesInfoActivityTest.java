/*
 * Tests the series detail screen: header fields, the season list and the episodes of the chosen
 * season, the player intent for an episode, favourite toggling, and a series whose seasons list is
 * empty. Each test logs in, opens Series, taps the first tile and waits until the episode list has
 * an adapter and loading has ended. One PanelServer serves the class, and its reference supplies
 * the base URL for link checks. The empty-seasons test restarts the panel with an edited catalog
 * and starts the normal one again in finally.
 */
package com.britetro.hahaiptv.ui.series_info;

import static com.britetro.hahaiptv.ui.BrowseFlow.follow;
import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.restartPanelWith;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.SeriesAdapter;
import com.britetro.hahaiptv.model.Episode;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.series.SeriesActivity;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.google.gson.JsonArray;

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
public class SeriesInfoActivityTest {

    /**
     * Static so the empty-seasons test can replace it after restarting; expected episode links are
     * built from its base URL.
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
    public void showsTheSeriesSeasonsAndPlaysTheChosenEpisode() {
        // Returns once the episode list has its adapter, which happens after the info has loaded.
        SeriesInfoActivity info = openFirstSeries(openSeries(logInToHome()));

        // the layout's slots: 4 title, 5 release date, 7 genre, 8 cast, 9 plot
        assertEquals("City Lights", info.binding.titleText.getText().toString());
        assertEquals("2011-09-01", info.binding.releaseDateText.getText().toString());
        assertEquals("Drama", info.binding.genreText.getText().toString());
        assertEquals("Kim Lee, Jo Park", info.binding.castText.getText().toString());
        assertEquals("Crime drama in a sleepless city.", info.binding.plotText.getText().toString());
        // The series has two seasons; the first season's episodes are shown by default.
        assertEquals(2, info.binding.seasonsList.getAdapter().getCount());
        assertEquals(Arrays.asList("City Lights S1E1", "City Lights S1E2", "City Lights S1E3"),
                episodeNames(info.binding.episodesList));

        // Selecting season index 1 swaps the episode list to that season's episodes without
        // another wait, so the swap happens on the main thread.
        shadowOf(info.binding.seasonsList).performItemClick(1);
        assertEquals(Arrays.asList("City Lights S2E1", "City Lights S2E2", "City Lights S2E3"),
                episodeNames(info.binding.episodesList));

        // Sets the series player before the episode click, which is expected to start VodActivity.
        info.viewModel.getDataManager().setPlayerSeries(1);
        // Index 1 in the second season is its second episode, so the name extra below is S2E2.
        shadowOf(info.binding.episodesList).performItemClick(1);
        Intent player = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("City Lights S2E2", player.getStringExtra("stream_name"));
        // The link is the base URL, then "/series/", then the episode's id, then ".mp4".
        assertEquals(panel.getBaseUrl() + "/series/2010202.mp4", player.getStringExtra("stream_link"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheSeriesFromFavorite() {
        HomeActivity home = logInToHome();
        SeriesInfoActivity info = openFirstSeries(openSeries(home));
        String add = info.getString(R.string.add_fav);
        String remove = info.getString(R.string.remove_fav);
        // A series that is not yet a favourite shows the add label.
        assertEquals(add, info.binding.favoriteButton.getText().toString()); // slot 3: Favourite

        info.binding.favoriteButton.performClick();
        assertEquals(remove, info.binding.favoriteButton.getText().toString());
        // Reopening Series and selecting FAVORITE lists only this series.
        assertEquals(Collections.singletonList("City Lights"), favoriteTitles(openSeries(home)));

        SeriesInfoActivity again = openFirstSeries(openSeries(home));
        // A new info screen reads the favourite state from storage, so it starts with the remove
        // label.
        assertEquals(remove, again.binding.favoriteButton.getText().toString());
        again.binding.favoriteButton.performClick();
        assertEquals(add, again.binding.favoriteButton.getText().toString());
        // The label flips before storage is updated, so this waits until the repository drops the
        // item before reading the FAVORITE list.
        waitUntil(() -> !again.viewModel.getDataManager().isItemFavorite("201", 4));
        assertEquals(Collections.emptyList(), favoriteTitles(openSeries(home)));
    }

    @Test
    public void aSeriesWithoutSeasonsOpensWithEmptyLists() throws IOException {
        // Restarts the panel with a catalog whose first series has an empty seasons array in its
        // details.
        restartPanelWith(catalog -> catalog.getAsJsonArray("series").get(0).getAsJsonObject()
                .getAsJsonObject("details").add("seasons", new JsonArray()));
        try {
            SeriesInfoActivity info = openFirstSeries(openSeries(logInToHome()));

            // The header still loads when no seasons exist.
            assertEquals("City Lights", info.binding.titleText.getText().toString());
            assertEquals(0, info.binding.seasonsList.getAdapter().getCount());
            // With no seasons there is no season to list episodes for, and both adapters are
            // present but empty.
            assertEquals(0, info.binding.episodesList.getAdapter().getCount());
        } finally {
            // Stops the edited panel and starts a normal one so later tests see the usual catalog,
            // even if an assertion failed.
            PanelServer.stop();
            panel = PanelServer.start();
        }
    }

    /**
     * Returns once at least one series tile is laid out, so callers can click child 0.
     */
    private static SeriesActivity openSeries(HomeActivity home) {
        SeriesActivity series = openFromHomeMenu(home, R.id.icon_series, SeriesActivity.class);
        RecyclerView grid = series.findViewById(R.id.rv_series);
        waitUntil(() -> grid.getChildCount() > 0);
        return series;
    }

    private static SeriesInfoActivity openFirstSeries(SeriesActivity series) {
        RecyclerView grid = series.findViewById(R.id.rv_series);
        grid.getChildAt(0).performClick();
        SeriesInfoActivity info = follow(series, SeriesInfoActivity.class);
        // An adapter on the episode list marks that the info arrived; the loading flag confirms
        // the work is done, which also holds when the seasons list is empty.
        waitUntil(() -> info.binding.episodesList.getAdapter() != null && !info.viewModel.getLoadingState().get());
        return info;
    }

    private static List<String> favoriteTitles(SeriesActivity series) {
        ListView categories = series.findViewById(R.id.rv_packages);
        shadowOf(categories).performItemClick(0);
        RecyclerView grid = series.findViewById(R.id.rv_series);
        SeriesAdapter adapter = (SeriesAdapter) grid.getAdapter();
        // The grid keeps Drama's two series until the favourites load. Waiting for a count other
        // than 2 is valid only while favourites number one or zero, as in these tests.
        waitUntil(() -> adapter.getItemCount() != 2); // Drama's two series until the favourites come
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getSeries(i).getTitle());
        }
        return titles;
    }

    /**
     * Each episode list item is expected to be an Episode model, not a string, so items are cast
     * to read their names.
     */
    private static List<String> episodeNames(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Episode) adapter.getItem(i)).getEpisodeName());
        }
        return names;
    }
}
