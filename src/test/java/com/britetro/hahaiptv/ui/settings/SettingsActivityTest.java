/*
 * Tests the settings screen as a user reaches it. openSettings logs in, taps Settings on the home
 * menu and keeps both screens in fields for the helpers. showPage picks an item in the navigation
 * menu, runs the main looper and checks which fragment now fills the container. The checks go
 * through the fragments' data bindings and through the repository behind the settings view model,
 * so saved values are compared with what the pages show. Unlike the other test classes, the panel
 * starts and stops around each test, not once per class.
 */
package com.britetro.hahaiptv.ui.settings;

import static com.britetro.hahaiptv.ui.BrowseFlow.follow;
import static com.britetro.hahaiptv.ui.BrowseFlow.logInToHome;
import static com.britetro.hahaiptv.ui.BrowseFlow.openFromHomeMenu;
import static com.britetro.hahaiptv.ui.BrowseFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.databinding.InfoBaseBinding;
import com.britetro.hahaiptv.databinding.PasswordDialogBindingBase;
import com.britetro.hahaiptv.databinding.SettingsDialogBaseBinding;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.stub.PanelServer;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.intro.IntroActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.settings.player.PlayerFragment;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoFragment;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsFragment;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings as a user reaches it: login on the launcher screen, Settings on the home menu, against the stand-in panel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Kept so a test can go back to the home menu after visiting settings.
     */
    private HomeActivity home;
    /**
     * Set by openSettings; every helper except button and idle reads it, so openSettings must run
     * first.
     */
    private SettingsActivity activity;

    @Before
    public void startPanel() throws Exception {
        PanelServer.start();
    }

    @After
    public void stopPanel() {
        PanelServer.stop();
    }

    @Test
    public void userInfoShowsTheAccountsCodeExpiryAndMac() {
        openSettings();

        InfoBaseBinding info = page(UserInfoFragment.class).getViewDataBinding();
        // The value line shows the account code used at login.
        assertEquals("12345678", info.valueText.getText().toString());
        // The expiry line must match what the repository stored from login.
        assertEquals(settings().getExpire(), info.dialogTitle.getText().toString());
        // The expiry must also contain the expected year, so an empty text on both sides cannot
        // pass.
        assertTrue(info.dialogTitle.getText().toString().contains("2027"));
        // The label line shows the device MAC held by the repository; the next line rules out both
        // sides being empty.
        assertEquals(settings().getMacAddress(), info.labelText.getText().toString());
        assertTrue(info.labelText.getText().length() > 0);
    }

    @Test
    public void aShortOrMismatchedPasswordIsRefusedAndAGoodOneSaved() {
        openSettings();
        PasswordDialogBindingBase form = showPage(R.id.menu_user_settings, UserSettingsFragment.class).getViewDataBinding();

        // An empty old password is accepted because none is saved yet; a three-character password
        // is refused for being shorter than five.
        savePassword(form, "", "abc", "abc");
        assertEquals(activity.getString(R.string.pass_only_5_digits), ShadowToast.getTextOfLatestToast());
        savePassword(form, "", "abcde", "abcdf");
        assertEquals(activity.getString(R.string.pass_must_be_same), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt changed the stored password.
        assertEquals("", settings().getUserPassword());

        savePassword(form, "", "abcde", "abcde");
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("abcde", settings().getUserPassword());
        // Once a password exists, the old field must match it, so "wrong" is refused and the
        // stored value stays.
        savePassword(form, "wrong", "fghij", "fghij");
        assertEquals(activity.getString(R.string.wrong_old_password), ShadowToast.getTextOfLatestToast());
        assertEquals("abcde", settings().getUserPassword());
    }

    @Test
    public void runOnStartupIsSavedAsItChangesAndShownAgain() {
        openSettings();
        PasswordDialogBindingBase form = showPage(R.id.menu_user_settings, UserSettingsFragment.class).getViewDataBinding();
        assertFalse(form.runOnStartCheckBox.isChecked());

        // The checkbox is saved as soon as it is clicked, with no save button.
        form.runOnStartCheckBox.performClick();
        assertEquals(true, settings().getRunOnStartup());
        // Moving to another page and back rebuilds the settings page, which must read the saved
        // value.
        showPage(R.id.menu_user_info, UserInfoFragment.class);
        form = showPage(R.id.menu_user_settings, UserSettingsFragment.class).getViewDataBinding();
        assertTrue(form.runOnStartCheckBox.isChecked());
    }

    @Test
    public void thePlayerChosenForMoviesIsShownAgainAndPlaysTheMovie() {
        openSettings();
        SettingsDialogBaseBinding players = showPage(R.id.menu_player, PlayerFragment.class).getViewDataBinding();
        // The movies spinner offers four players.
        assertEquals(4, players.moviesSpinner.getAdapter().getCount());

        // idle runs queued main-thread work, including the selection callback, so the choice is
        // saved before the page changes.
        players.moviesSpinner.setSelection(1);
        idle();
        showPage(R.id.menu_user_info, UserInfoFragment.class);
        players = showPage(R.id.menu_player, PlayerFragment.class).getViewDataBinding();
        // Index 1 reads back as the same entry, and the series spinner keeps its own default,
        // unaffected by the movies choice.
        assertEquals("EXOPlayer", players.moviesSpinner.getSelectedItem());
        assertEquals("VLC Player", players.seriesSpinner.getSelectedItem());

        // Goes back to the home menu kept in the field and plays a movie to show the saved setting
        // takes effect.
        MoviesActivity movies = openFromHomeMenu(home, R.id.icon_movies, MoviesActivity.class);
        RecyclerView grid = movies.findViewById(R.id.rv_movies);
        waitUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        MovieInfoActivity info = follow(movies, MovieInfoActivity.class);
        // The Play button is found by its label in the view tree, and the wait covers its staying
        // hidden while the info loads.
        View play = button(info.getWindow().getDecorView(), info.getString(R.string.browse_play));
        waitUntil(play::isShown);
        play.performClick();
        Intent player = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void resetAsksThePasswordThenClearsTheCodeAndOpensTheLogin() {
        openSettings();
        PasswordDialogBindingBase form = showPage(R.id.menu_user_settings, UserSettingsFragment.class).getViewDataBinding();
        // A password must be set first, because reset asks for it before going on.
        savePassword(form, "", "24680", "24680");

        form.resetButton.performClick();
        // The first dialog asks for the password.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ask.findViewById(R.id.password)).setText("24680");
        ask.findViewById(R.id.enter_password).performClick();
        // A correct password opens a second dialog that asks the user to confirm the reset.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.reset_app),
                ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.yes_button).performClick();

        // Reset ends by starting the login screen.
        IntroActivity login = follow(activity, IntroActivity.class);
        // The code and password are cleared, and the new login screen starts with an empty code
        // field.
        assertNull(settings().getActiveCode());
        assertEquals("", settings().getUserPassword());
        assertEquals("", ((EditText) login.findViewById(R.id.code_editText)).getText().toString());
    }

    // ---- helpers ----

    private void openSettings() {
        // Logs in, opens Settings from the home menu and runs the looper so the first page is
        // attached before tests read it.
        home = logInToHome();
        home.findViewById(R.id.menu_settings).performClick();
        activity = follow(home, SettingsActivity.class);
        idle();
    }

    private Repository settings() {
        return activity.viewModel.getDataManager();
    }

    /**
     * Fails unless the fragment in the container is exactly the expected class, then returns it
     * typed.
     */
    private <F extends Fragment> F page(Class<F> type) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(type, shown.getClass());
        return type.cast(shown);
    }

    private <F extends Fragment> F showPage(int menuItem, Class<F> type) {
        // Triggers the menu item as a tap would, then idles so the fragment transaction has
        // finished before the page is checked.
        activity.getViewDataBinding().navigationView.getMenu().performIdentifierAction(menuItem, 0);
        idle();
        return page(type);
    }

    /**
     * Fills all three fields and presses the save button found by its label, then idles so the
     * toast is posted.
     */
    private void savePassword(PasswordDialogBindingBase form, String old, String password, String confirm) {
        form.oldPassword.setText(old);
        form.password.setText(password);
        form.confirmPassword.setText(confirm);
        button(form.getRoot(), activity.getString(R.string.settings_save_password)).performClick();
        idle();
    }

    /**
     * Depth-first search for the first Button whose text equals the given label; it returns null
     * when none matches.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs all main-looper tasks that are due now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
