package com.britetro.hahaiptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.intro.IntroActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Steps of the browse screens' tests: log in on the launcher screen, use the home menu, follow started activities. */
public final class BrowseFlow {

    /** The stand-in catalog's first account (stubs/catalog.json). */
    public static final String ACTIVATION_CODE = "12345678";

    private BrowseFlow() {
    }

    /** Logs in with the activation code on the launcher screen and returns the home screen it opens. */
    public static HomeActivity logInToHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.code_editText)).setText(ACTIVATION_CODE);
        intro.findViewById(R.id.login_button).performClick();
        waitUntil(() -> shadowOf(intro).peekNextStartedActivity() != null);
        return follow(intro, HomeActivity.class);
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

    /** Runs the main looper until the condition holds (the app's requests run on io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met in time");
    }
}
