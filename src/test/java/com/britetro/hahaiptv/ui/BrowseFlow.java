package com.britetro.hahaiptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.britetro.hahaiptv.LauncherSteps;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Steps of the browse screens' tests: log in from the launcher, use the home menu, follow started activities. */
public final class BrowseFlow {

    /** The stand-in catalog's first account (stubs/catalog.json). */
    public static final String ACTIVATION_CODE = "12345678";

    /**
     * Controllers are kept by activity so leaveAndComeBack can drive the lifecycle. The map is
     * weak so that activities from finished tests can be released.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    private BrowseFlow() {
    }

    /** Starts the app from its launcher entry, logs in with the activation code and returns the home screen. */
    public static HomeActivity logInToHome() {
        Activity login;
        try {
            login = LauncherSteps.launchApp();
        } catch (ClassNotFoundException e) {
            // launchApp declares ClassNotFoundException. It is rethrown as AssertionError so
            // callers need no throws clause.
            throw new AssertionError(e);
        }
        LauncherSteps.submitLogin(login, ACTIVATION_CODE);
        // The login answers asynchronously. peek does not consume the intent, so follow can still
        // take it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, HomeActivity.class);
    }

    /** Presses a home menu entry (the item holding the given icon) and returns the screen it opens. */
    public static <T extends Activity> T openFromHomeMenu(HomeActivity home, int iconId, Class<T> screen) {
        ((View) home.findViewById(iconId).getParent()).performClick();
        // The click goes to the icon's parent, the menu item that holds the listener.
        return follow(home, screen);
    }

    /** Builds the activity the given one started last, after checking which one it is. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so following twice from one activity needs a
        // second start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the real intent so it gets the same extras. setup runs create,
        // start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Sends a screen that follow() opened to the background, as when the user switches apps, and brings it back. */
    public static void leaveAndComeBack(Activity screen) {
        // This works only for screens opened by follow(). Any other activity has no controller
        // here and gives a NullPointerException.
        CONTROLLERS.get(screen).pause().stop().restart().resume();
    }

    /** Restarts the stand-in panel on a copy of its catalog that the given step changes. */
    public static PanelServer restartPanelWith(Consumer<JsonObject> change) throws IOException {
        // The default catalog is read afresh on each call, so changes never pile up across calls.
        JsonObject catalog = new JsonParser().parse(new String(
                Files.readAllBytes(Paths.get(PanelServer.DEFAULT_CATALOG)), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(catalog);
        Path changed = Files.createTempFile("catalog", ".json");
        // The temporary catalog file is removed when the JVM exits.
        changed.toFile().deleteOnExit();
        Files.write(changed, catalog.toString().getBytes(StandardCharsets.UTF_8));
        // Only one static server runs, so the old one is stopped before the changed catalog is
        // served.
        PanelServer.stop();
        return PanelServer.start(changed);
    }

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // This shares LauncherSteps' wait, and the description is used in its failure message.
        LauncherSteps.waitFor("the screen to settle", condition);
    }
}
