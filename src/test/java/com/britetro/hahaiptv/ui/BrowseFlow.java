package com.britetro.hahaiptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.britetro.hahaiptv.LauncherSteps;
import com.britetro.hahaiptv.ui.home.HomeActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Steps of the browse screens' tests: log in from the launcher, use the home menu, follow started activities. */
public final class BrowseFlow {

    /** The stand-in catalog's first account (stubs/catalog.json). */
    public static final String ACTIVATION_CODE = "12345678";

    private BrowseFlow() {
    }

    /** Starts the app from its launcher entry, logs in with the activation code and returns the home screen. */
    public static HomeActivity logInToHome() {
        Activity login;
        try {
            login = LauncherSteps.launchApp();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        LauncherSteps.submitLogin(login, ACTIVATION_CODE);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, HomeActivity.class);
    }

    /** Presses a home menu entry (the item holding the given icon) and returns the screen it opens. */
    public static <T extends Activity> T openFromHomeMenu(HomeActivity home, int iconId, Class<T> screen) {
        ((View) home.findViewById(iconId).getParent()).performClick();
        return follow(home, screen);
    }

    /** Builds the activity the given one started last, after checking which one it is. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        LauncherSteps.waitFor("the screen to settle", condition);
    }
}
