package com.britetro.hahaiptv;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.britetro.hahaiptv.stub.PanelServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stand-in panel with its sample catalog, launches the app from the
 * manifest's launcher activity under Robolectric and prints what the first screen shows.
 * Not part of `mvn test` (the name matches no test pattern); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Runs even when the launch or the assertion throws, so the panel is always stopped.
     */
    @After
    public void tearDown() {
        PanelServer.stop();
    }

    @Test
    public void start() throws Exception {
        // The panel is started before the app is launched.
        PanelServer panel = PanelServer.start();
        Activity first = LauncherSteps.launchApp();
        List<String> texts = new ArrayList<>();
        // Starts from the decor view, so text anywhere in the window is collected.
        collect(first.getWindow().getDecorView(), texts);
        System.out.println("Panel: " + panel.getBaseUrl() + " (sample catalog stubs/catalog.json)");
        System.out.println("First screen: " + first.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Fails when no visible view has text or hint text.
        assertFalse("the first screen shows nothing", texts.isEmpty());
    }

    /**
     * Depth-first in child order, so the printed lines follow the view tree. An INVISIBLE or GONE
     * view skips its whole subtree.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty EditText contributes its hint in brackets, or nothing if it has no hint. A
        // non-empty EditText falls through to the TextView branch, which also catches button
        // labels.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            if (hint != null) {
                texts.add("[" + hint + "]");
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
