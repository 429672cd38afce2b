/*
 * Tests the series catalog screen: category names, the default and selected category's series,
 * search, and the intent a tile opens. The flow logs in, opens Series from the home menu and waits
 * for the grid adapter to fill and loading to end. After that the checks read adapter data
 * directly. The panel runs once for the whole class.
 */
package com.britetro.hahaiptv.ui.series;

import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.adapter.SeriesAdapter;
import com.britetro.hahaiptv.adapter.SeriesCatAdapter;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;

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
public class SeriesActivityTest {

    @BeforeClass
    public static void startPanel() throws IOException {
        PanelServer.start();
    }

    @AfterClass
    public static void stopPanel() {
        PanelServer.stop();
    }

    @Test
    public void listsTheCatalogByCategorySearchesAndOpensASeries() {
        // logInToHome returns the home screen, and openFromHomeMenu clicks the series icon and
        // returns the started SeriesActivity.
        SeriesActivity series = openFromHomeMenu(logInToHome(), R.id.icon_series, SeriesActivity.class);
        ListView categories = series.findViewById(R.id.rv_packages);
        RecyclerView grid = series.findViewById(R.id.rv_series);
        // Waits for data and for loading to finish so that later selections are not overwritten by
        // the first load.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0 && !series.viewModel.getLoadingState().get());

        // FAVORITE comes first, then the panel's categories in order.
        assertEquals(Arrays.asList("FAVORITE", "Drama", "Kids"), categoryNames(categories));
        assertEquals(Arrays.asList("City Lights", "Harbour Town"), seriesTitles(grid));

        // Index 2 is Kids.
        shadowOf(categories).performItemClick(2);
        waitUntil(() -> seriesTitles(grid).equals(Collections.singletonList("Tiny Robots")));

        // True submits. "town" matching "Harbour Town" means the search ignores case; the search
        // runs against the full list, not only the Kids category selected above.
        series.binding.searchView.setQuery("town", true);
        waitUntil(() -> seriesTitles(grid).equals(Collections.singletonList("Harbour Town")));

        // The adapter can update before layout, so this waits for the single child view before
        // clicking it.
        waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent info = shadowOf(series).getNextStartedActivity();
        assertEquals(SeriesInfoActivity.class.getName(), info.getComponent().getClassName());
        // The series id is passed as a string extra named "id".
        assertEquals("202", info.getStringExtra("id"));
    }

    /**
     * Reads category names from the adapter, including rows that are not shown.
     */
    private static List<String> categoryNames(ListView list) {
        SeriesCatAdapter adapter = (SeriesCatAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getCategory(i).getCategoryName());
        }
        return names;
    }

    /**
     * Reads titles from the adapter in order, not from views.
     */
    private static List<String> seriesTitles(RecyclerView grid) {
        SeriesAdapter adapter = (SeriesAdapter) grid.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getSeries(i).getTitle());
        }
        return titles;
    }
}
