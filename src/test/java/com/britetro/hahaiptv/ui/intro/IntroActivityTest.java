/*
 * Tests the login screen the app launches, asserting in setUp that the launcher activity is an
 * IntroActivity. setUp also starts a PanelServer for each test. A good code must start
 * HomeActivity, finish the login screen and save the account's expiry in the repository. A wrong
 * code must show the panel's refusal and leave the screen open. A blank code must be refused
 * locally, before any request, code storage or loading state. The repository is reached through
 * the activity's own ViewModel.
 */
package com.britetro.hahaiptv.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.LauncherSteps;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The login screen as the app starts it (manifest launcher) against the stand-in panel (stubs/catalog.json).
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Code and expiry of the catalog's first account; both must match the catalog for the success
     * test to pass.
     */
    private static final String CATALOG_CODE = "12345678";
    private static final String CATALOG_EXPIRE = "2027-12-31";

    private IntroActivity login;

    @Before
    public void setUp() throws Exception {
        PanelServer.start();
        Activity launched = LauncherSteps.launchApp();
        assertTrue("the launcher is the login screen", launched instanceof IntroActivity);
        login = (IntroActivity) launched;
    }

    @After
    public void tearDown() {
        PanelServer.stop();
    }

    private Repository repository() {
        // Using the activity's own viewModelFactory returns the same IntroViewModel instance the
        // screen uses, so its repository holds what the login stored.
        return ViewModelProviders.of(login, login.viewModelFactory).get(IntroViewModel.class).getDataManager();
    }

    private String message() {
        return ((TextView) login.findViewById(R.id.activation_message)).getText().toString();
    }

    @Test
    public void catalogCodeLogsInAndOpensHome() {
        LauncherSteps.submitLogin(login, CATALOG_CODE);
        LauncherSteps.waitFor("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(CATALOG_EXPIRE, repository().getExpire());
    }

    @Test
    public void wrongCodeStaysWithTheRefusal() {
        LauncherSteps.submitLogin(login, "99999999");
        // The refusal text arrives asynchronously, so the test waits until the message view is no
        // longer empty.
        LauncherSteps.waitFor("the refusal", () -> !message().isEmpty());

        assertEquals("Invalid activation code", message());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_button).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyCodeIsRefusedWithoutARequest() {
        // A code of only spaces counts as empty.
        LauncherSteps.submitLogin(login, "  ");

        assertEquals(login.getString(R.string.login_code_empty), message());
        IntroViewModel viewModel = ViewModelProviders.of(login, login.viewModelFactory).get(IntroViewModel.class);
        // Loading stays false, showing that no request was started.
        assertFalse("no request is loading", viewModel.getLoadingState().get());
        // The active code stays null: a blank code is rejected before it is stored.
        assertNull("nothing was handed to the panel", viewModel.getDataManager().getActiveCode());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
