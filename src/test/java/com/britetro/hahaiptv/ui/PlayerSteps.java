package com.britetro.hahaiptv.ui;

import static com.britetro.hahaiptv.LauncherSteps.launchApp;
import static com.britetro.hahaiptv.LauncherSteps.submitLogin;
import static com.britetro.hahaiptv.LauncherSteps.waitFor;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of the players' tests: log in on the launcher screen, then open a player the way Movie info does. */
public final class PlayerSteps {

    private PlayerSteps() {
    }

    /** Logs in with the stand-in catalog's code and starts the player with Movie info's extras. */
    public static <T extends Activity> T loginAndPlay(Class<T> player, String name, String link)
            throws ClassNotFoundException {
        Activity login = launchApp();
        submitLogin(login, BrowseFlow.ACTIVATION_CODE);
        waitFor("the login to open the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player)
                .putExtra("stream_name", name)
                .putExtra("stream_link", link);
        return Robolectric.buildActivity(player, intent).setup().get();
    }

    /** Runs the main looper and moves the clock on in 10 ms steps (players schedule on it) until the condition holds. */
    public static void playUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met in time");
    }
}
