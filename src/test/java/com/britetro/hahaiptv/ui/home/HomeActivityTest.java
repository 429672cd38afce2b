/*
 * Tests the home screen reached through a real login. setUp starts the PanelServer and reads the
 * catalog file it serves. It then submits the first account's code on the launcher activity, waits
 * for the intent that activity starts, and builds HomeActivity from that intent. Expected rows,
 * expiry and announcement are all taken from the parsed catalog, so the tests keep working when
 * the catalog data changes. next() pops one started intent per menu click. The exit test goes
 * through the confirmation dialog twice, once cancelling and once confirming.
 */
package com.britetro.hahaiptv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.LauncherSteps;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.live.LiveActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.series.SeriesActivity;
import com.britetro.hahaiptv.ui.settings.SettingsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The home screen the user reaches after logging in on the launcher screen against the stand-in panel.
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Parsed copy of the catalog file the server serves; every expected value in these tests is
     * read from it.
     */
    private JsonObject catalog;
    /**
     * First entry of "accounts"; its "code" logs in, and its "expire" and "message" are what home
     * must display.
     */
    private JsonObject account;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        PanelServer.start();
        catalog = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(PanelServer.DEFAULT_CATALOG)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        account = catalog.getAsJsonArray("accounts").get(0).getAsJsonObject();

        android.app.Activity login = LauncherSteps.launchApp();
        LauncherSteps.submitLogin(login, account.get("code").getAsString());
        // The login answer arrives off the main thread, so the test polls until the login activity
        // has started something.
        LauncherSteps.waitFor("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Home is built from the exact intent the login sent, so any extras the login passes reach
        // it as in the app.
        Intent toHome = shadowOf(login).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
    }

    @After
    public void tearDown() {
        PanelServer.stop();
    }

    /**
     * Returns the title of the array's last item; the tests expect that item first in the latest
     * rows. For example, with six movies it reads index 5's "name".
     */
    private static String newest(JsonArray items, String titleKey) {
        return items.get(items.size() - 1).getAsJsonObject().get(titleKey).getAsString();
    }

    /**
     * Returns null while the row has no children, which the wait in the first test treats as not
     * loaded yet; otherwise it returns the first item's movie_name text, an id both rows use.
     */
    private String firstTitle(int listId) {
        RecyclerView list = home.findViewById(listId);
        if (list.getChildCount() == 0) {
            return null;
        }
        return ((TextView) list.getChildAt(0).findViewById(R.id.movie_name)).getText().toString();
    }

    /**
     * Pops the next intent home started; each call consumes one, so menuItemsStartTheirScreens
     * calls it once after every click.
     */
    private Intent next() {
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        return started;
    }

    @Test
    public void showsLatestRowsExpiryAndMessage() {
        LauncherSteps.waitFor("both rows", () -> firstTitle(R.id.rv_latest_movies) != null
                && firstTitle(R.id.rv_latest_series) != null);

        assertEquals(newest(catalog.getAsJsonArray("movies"), "name"), firstTitle(R.id.rv_latest_movies));
        assertEquals(newest(catalog.getAsJsonArray("series"), "title"), firstTitle(R.id.rv_latest_series));
        // The expiry label is the fixed prefix followed by the account's "expire" value,
        // unchanged.
        assertEquals("Account will expire in: " + account.get("expire").getAsString(),
                ((TextView) home.findViewById(R.id.account_valid)).getText().toString());
        assertEquals(account.get("message").getAsString(),
                ((TextView) home.findViewById(R.id.announcement)).getText().toString());

        RecyclerView movies = home.findViewById(R.id.rv_latest_movies);
        // Clicking the first movie must open MovieInfoActivity with the newest movie's stream_id
        // as the "id" extra.
        movies.getChildAt(0).performClick();
        Intent info = next();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        JsonElement newestMovie = catalog.getAsJsonArray("movies").get(catalog.getAsJsonArray("movies").size() - 1);
        assertEquals(newestMovie.getAsJsonObject().get("stream_id").getAsString(), info.getStringExtra("id"));
    }

    @Test
    public void menuItemsStartTheirScreens() {
        home.findViewById(R.id.menu_live).performClick();
        Intent live = next();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // The Live TV entry passes "VLC Player" in its "id" extra.
        assertEquals("VLC Player", live.getStringExtra("id"));

        home.findViewById(R.id.menu_movies).performClick();
        assertEquals(MoviesActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.menu_series).performClick();
        assertEquals(SeriesActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void exitAsksBeforeClosing() {
        home.findViewById(R.id.menu_exit).performClick();
        // getLatestAlertDialog returns the dialog the exit entry just showed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.close_app_title),
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        ((Button) dialog.findViewById(R.id.cancel_button)).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Back shows the same confirmation; this time "yes" must finish the activity.
        home.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        ((Button) again.findViewById(R.id.yes_button)).performClick();
        assertTrue(home.isFinishing());
    }
}
