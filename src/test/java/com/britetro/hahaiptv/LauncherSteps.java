package com.britetro.hahaiptv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Steps a user takes in the tests: start the app from its launcher entry, type, wait for the screen to settle. */
public final class LauncherSteps {

    /**
     * Wall-clock limit for waitFor. The loop sleeps 20 ms between passes, so this allows about
     * 1000 passes.
     */
    private static final long TIMEOUT_MS = 20_000;

    private LauncherSteps() {
    }

    /** Starts the activity the manifest declares as MAIN/LAUNCHER, the way the home screen of the device would. */
    public static Activity launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", info);
        Class<? extends Activity> launcherClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity
        // already has its views.
        return Robolectric.buildActivity(launcherClass, launcher).setup().get();
    }

    /** Types the code into the login screen and presses login. */
    public static void submitLogin(Activity login, String code) {
        EditText codeField = login.findViewById(R.id.code_editText);
        codeField.setText(code);
        // performClick runs the button's listener at once, on the test thread.
        login.findViewById(R.id.login_button).performClick();
    }

    /** Runs the main looper (where the app's answers arrive) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before the deadline. A condition that becomes true on the last
        // pass still passes.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Runs every task posted to the main looper so far. Work posted later from other
            // threads is picked up on the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the runner still sees the
                // interrupt.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
